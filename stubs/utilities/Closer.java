// Stand-in for an SDK's closeQuietly helper
package utilities;

public class Closer {

    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
