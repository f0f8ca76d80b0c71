// Stand-in for Firebase Storage's StorageReference: a gs:// location in the in-process bucket.
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    /** The gs:// uri. */
    public final Uri storageUri;
    /** The owning storage. */
    public final FirebaseStorage storage;

    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        this.storageUri = storageUri;
        this.storage = storage;
    }

    /** The object's path in the bucket. */
    public String getPath() {
        return jg.Slashes.normalizeSlashes(storageUri.getPath());
    }
}
