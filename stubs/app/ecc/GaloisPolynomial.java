// Stand-in for ZXing's GenericGFPoly (renamed; package-private in ZXing): coefficients from the highest degree down.
package app.ecc;

public class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        // Empty input gives an empty polynomial here; ZXing throws IllegalArgumentException.
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        // Fields go unchecked here; ZXing throws when they differ.
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            int[] t = small;
            small = large;
            large = t;
        }
        int[] sum = large.clone();
        int diff = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[diff + i] ^= small[i];
        }
        return new GaloisPolynomial(field, sum);
    }
}
