// Stand-in for Firestore's model.ResourcePath (renamed): the path segments.
package model;

import java.util.List;

/**
 * Unlike Firestore's ResourcePath, this stub has no length, prefix or append methods.
 */
public final class ResourceName {
    public final List<String> segments;

    public ResourceName(List<String> segments) {
        this.segments = segments;
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
