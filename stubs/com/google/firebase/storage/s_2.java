// Stand-in for Firebase Storage's UploadTask (obfuscated name): copies the content of a uri into the
// in-process bucket.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class s_2 extends n_2 {
    public final StorageReference reference;
    public final Uri uri;

    public s_2(StorageReference reference, Uri uri) {
        this.reference = reference;
        this.uri = uri;
    }

    @Override
    protected Object work() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = reference.d.a.a.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        reference.d.write(reference.getPath(), out.toByteArray());
        return new r_2(this, out.size());
    }
}
