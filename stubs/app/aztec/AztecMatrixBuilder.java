// Stand-in for the Aztec symbol builder's helpers (ZXing internals under an R8 name): word sizes per
// layer count, bit stuffing, Reed-Solomon check words (ZXing's public encoder) and the bull's eye.
package app.aztec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class AztecMatrixBuilder {
    /** Index 0 is the mode message; then 1-2 layers 6 bits, 3-8 8, 9-22 10, 23-32 12. */
    public static final int[] wordSizes = new int[33];

    static {
        for (int layers = 0; layers <= 32; layers++) {
            wordSizes[layers] = layers == 0 ? 4 : layers <= 2 ? 6 : layers <= 8 ? 8 : layers <= 22 ? 10 : 12;
        }
    }

    /** A word whose first wordSize - 1 bits are all equal gets the opposite bit as its last one. */
    public static BitArray stuffBits(BitArray bits, int wordSize) {
        BitArray out = new BitArray();
        int size = bits.getSize();
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < size; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                if (i + j >= size || bits.get(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            if ((word & mask) == mask) {
                out.appendBits(word & mask, wordSize);
                i--;
            } else if ((word & mask) == 0) {
                out.appendBits(word | 1, wordSize);
                i--;
            } else {
                out.appendBits(word, wordSize);
            }
        }
        return out;
    }

    /** The data words followed by check words, filling totalBits (leading padding bits are 0). */
    public static BitArray checkWords(BitArray stuffed, int totalBits, int wordSize) {
        int messageWords = stuffed.getSize() / wordSize;
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        for (int i = 0; i < messageWords; i++) {
            int value = 0;
            for (int j = 0; j < wordSize; j++) {
                value = (value << 1) | (stuffed.get(i * wordSize + j) ? 1 : 0);
            }
            words[i] = value;
        }
        new ReedSolomonEncoder(field(wordSize)).encode(words, totalWords - messageWords);
        BitArray out = new BitArray();
        out.appendBits(0, totalBits % wordSize);
        for (int word : words) {
            out.appendBits(word, wordSize);
        }
        return out;
    }

    private static GenericGF field(int wordSize) {
        switch (wordSize) {
            case 4:
                return GenericGF.AZTEC_PARAM;
            case 6:
                return GenericGF.AZTEC_DATA_6;
            case 8:
                return GenericGF.AZTEC_DATA_8;
            case 10:
                return GenericGF.AZTEC_DATA_10;
            default:
                return GenericGF.AZTEC_DATA_12;
        }
    }

    /** Dark rings at even distances from the centre, and the orientation marks outside them. */
    public static void drawBullsEye(BitMatrix matrix, int center, int size) {
        for (int ring = 0; ring < size; ring += 2) {
            for (int k = center - ring; k <= center + ring; k++) {
                matrix.set(k, center - ring);
                matrix.set(k, center + ring);
                matrix.set(center - ring, k);
                matrix.set(center + ring, k);
            }
        }
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }
}
