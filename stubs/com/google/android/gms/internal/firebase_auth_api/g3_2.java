// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class g3_2 {

    public Object e;

    public Object f;
}
