// Stand-in for DiskLruCache's StrictLineReader (renamed): the charset its line buffer decodes with.
package encoding;

import java.nio.charset.Charset;

public class CharsetHolder {
    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }
}
