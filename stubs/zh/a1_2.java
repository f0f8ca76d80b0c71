// Stand-in for gRPC's Metadata (R8-renamed).
package zh;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public static final Object ASCII_STRING_MARSHALLER = new Object();
    public int size;
    private final List<String[]> entries = new ArrayList<>();

    public byte[] name(int index) {
        return entries.get(index)[0].getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Entries stay empty here, so this always returns null, unlike gRPC.
     */
    public Object get(v0_2 key) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i)[0].equals(key.name)) {
                return entries.get(i)[1];
            }
        }
        return null;
    }
}
