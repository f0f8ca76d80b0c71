// Stand-in for Tink's Util inside Firebase Auth: zza = UTF-8.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzly {
    public static final Charset zza = StandardCharsets.UTF_8;
}
