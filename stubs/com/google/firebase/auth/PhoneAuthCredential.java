// Stand-in for Firebase Auth's PhoneAuthCredential
package com.google.firebase.auth;

public class PhoneAuthCredential {

    public PhoneAuthCredential(String verificationId, String smsCode, String temporaryProof, String phoneNumber, boolean autoCreate) {
    }
}
