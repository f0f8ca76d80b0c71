// Stand-in for Firestore's proto Value (obfuscated name): holds a plain Java value.
package df;

public final class i1_2 {
    public final Object value;

    public i1_2(Object value) {
        this.value = value;
    }
}
