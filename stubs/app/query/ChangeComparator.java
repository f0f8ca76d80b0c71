// Stand-in for Firebase Realtime Database's EventGenerator change comparator (renamed): by child name.
package app.query;

import app.core.TaggedHandler;

import java.util.Comparator;

public class ChangeComparator implements Comparator<Change> {
    public ChangeComparator(TaggedHandler generator) {
    }

    @Override
    public int compare(Change a, Change b) {
        return a.childKey.compareTo(b.childKey);
    }
}
