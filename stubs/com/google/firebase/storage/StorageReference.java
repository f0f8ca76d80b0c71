// Stand-in for Firebase Storage's StorageReference: a gs:// location in the in-process bucket.
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    /** The gs:// uri. */
    public final Uri c;
    /** The owning storage. */
    public final FirebaseStorage d;

    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        this.c = storageUri;
        this.d = storage;
    }

    /** The object's path in the bucket. */
    public String getPath() {
        return jg.a_2.y(c.getPath());
    }
}
