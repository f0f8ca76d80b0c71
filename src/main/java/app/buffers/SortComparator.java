package app.buffers;

import java.io.File;
import java.util.Comparator;

/** Orders saved files; kind 1 puts the newest (latest lastModified) first. */
public class SortComparator implements Comparator<File> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (kind == 1) {
            return Long.compare(b.lastModified(), a.lastModified());
        }
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
