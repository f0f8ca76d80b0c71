// Stand-in for ZXing's GenericGF as TaggedHandler kind 25 (an inlined ReedSolomonEncoder) reads it: the exp/log
// tables, size, generator base, zero polynomial and multiply, which ZXing keeps private or package-private.
// Nothing creates one: ZXing's own encoders use ZXing's ReedSolomonEncoder.
package app.ecc;

public class GaloisField {
    public int[] expTable;
    public int[] logTable;
    public int size;
    public int generatorBase;
    public GaloisPolynomial zero;

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
