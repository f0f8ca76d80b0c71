// Stand-in for Firebase Storage's UploadTask: copies the content of a uri into the in-process
// bucket.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Uploads in one work() call, without Firebase's progress events, pause or resume.
 */
public class UploadTask extends n_2 {
    public final StorageReference reference;
    public final Uri uri;

    public UploadTask(StorageReference reference, Uri uri) {
        this.reference = reference;
        this.uri = uri;
    }

    @Override
    protected Object work() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = reference.storage.a.a.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        reference.storage.write(reference.getPath(), out.toByteArray());
        return new UploadTaskSnapshot(this, out.size());
    }
}
