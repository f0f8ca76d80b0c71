// Stand-in for Firestore's protobuf ArrayValue (renamed).
package protos;

import java.util.ArrayList;
import java.util.List;

public class FirestoreArray {
    public final List<FirestoreValue> values = new ArrayList<>();

    public int getValuesCount() { return values.size(); }
    /**
     * This list is mutable, unlike protobuf's read-only list.
     */
    public List<FirestoreValue> getValuesList() { return values; }
}
