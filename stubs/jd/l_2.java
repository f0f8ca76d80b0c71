// Stand-in for Firebase Firestore's FieldValue.increment(n) sentinel (obfuscated name).
package jd;

public final class l_2 {
    public final Number a;

    public l_2(Number operand) {
        this.a = operand;
    }
}
