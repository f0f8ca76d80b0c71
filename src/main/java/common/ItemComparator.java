/*
 * Orders File objects by last-modified time, newest first, by comparing b's time with a's. A
 * non-File argument throws ClassCastException.
 */
package common;

import java.io.File;
import java.util.Comparator;

/** Kind 10: download history files, newest first. */
public class ItemComparator implements Comparator<Object> {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
    }
}
