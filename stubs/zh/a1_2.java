// Stand-in for gRPC's Metadata (R8-renamed): b = size, e(i) = name bytes, c(key) = value, d = the
// ASCII string marshaller.
package zh;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public static final Object d = new Object();
    public int b;
    private final List<String[]> entries = new ArrayList<>();

    public byte[] e(int index) {
        return entries.get(index)[0].getBytes(StandardCharsets.ISO_8859_1);
    }

    public Object c(v0_2 key) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i)[0].equals(key.name)) {
                return entries.get(i)[1];
            }
        }
        return null;
    }
}
