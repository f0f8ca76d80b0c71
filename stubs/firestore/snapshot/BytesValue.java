// Stand-in for Firestore's Blob (renamed).
package firestore.snapshot;

import com.google.protobuf.ByteString;

public class BytesValue {
    public BytesValue(ByteString bytes) {
    }
}
