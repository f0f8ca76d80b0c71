// Stand-in for ZXing's private Aztec encoder helpers under R8 names (word size per layer count, bit
// stuffing, check words, bull's eye). Plain bodies: nothing in the app encodes Aztec symbols.
package app.aztec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class AztecMatrixBuilder {
    public static final int[] wordSizes = new int[33];

    static {
        java.util.Arrays.fill(wordSizes, 8);
    }

    public static BitArray stuffBits(BitArray bits, int wordSize) {
        return bits;
    }

    public static BitArray checkWords(BitArray stuffed, int totalBits, int wordSize) {
        return new BitArray(totalBits);
    }

    public static void drawBullsEye(BitMatrix matrix, int center, int size) {
    }
}
