// Stand-in for Firestore's ResourcePath.fromString (renamed).
package model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePaths {
    public static ResourceName fromString(String path) {
        List<String> segments = new ArrayList<>();
        // Skips empty segments; Firestore rejects "//" paths.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourceName(segments);
    }
}
