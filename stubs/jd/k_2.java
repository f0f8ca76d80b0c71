// Stand-in for Firebase Firestore's FieldValue.delete() sentinel (obfuscated name).
package jd;

public final class k_2 {
}
