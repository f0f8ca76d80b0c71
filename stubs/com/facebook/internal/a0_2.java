// Stand-in for the Facebook SDK's FileLruCache.ModifiedFile (R8-renamed).
package com.facebook.internal;

public class a0_2 implements Comparable<a0_2> {
    public final java.io.File c;
    private final long modified;

    public a0_2(java.io.File file) {
        this.c = file;
        this.modified = file.lastModified();
    }

    @Override
    public int compareTo(a0_2 other) {
        // Ties give 0; Facebook compares files.
        return Long.compare(modified, other.modified);
    }
}
