// Stand-in for Firestore's GeoPoint (renamed).
package firestore.snapshot;

public class GeoPointValue {
    public GeoPointValue(double latitude, double longitude) {
    }
}
