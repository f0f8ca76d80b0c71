// Stand-in for the Aztec high-level encoder's token chain (ZXing internals under an R8 name): either a
// plain code of a few bits, or a binary-shift run of bytes of the text (ISO/IEC 24778).
package app.aztec;

import com.google.zxing.common.BitArray;

public final class AztecToken {
    public final AztecToken previous;
    private final int value;
    private final int bitCount;
    private final int binaryStart;
    private final int binaryLength;

    private AztecToken(AztecToken previous, int value, int bitCount, int binaryStart, int binaryLength) {
        this.previous = previous;
        this.value = value;
        this.bitCount = bitCount;
        this.binaryStart = binaryStart;
        this.binaryLength = binaryLength;
    }

    static AztecToken code(AztecToken previous, int value, int bitCount) {
        return new AztecToken(previous, value, bitCount, 0, 0);
    }

    static AztecToken binary(AztecToken previous, int start, int length) {
        return new AztecToken(previous, 0, 0, start, length);
    }

    public void appendTo(BitArray bits, byte[] text) {
        if (binaryLength == 0) {
            bits.appendBits(value, bitCount);
            return;
        }
        bits.appendBits(31, 5); // B/S
        if (binaryLength <= 31) {
            bits.appendBits(binaryLength, 5);
        } else {
            bits.appendBits(0, 5);
            bits.appendBits(binaryLength - 31, 11);
        }
        for (int i = 0; i < binaryLength; i++) {
            bits.appendBits(text[binaryStart + i] & 0xff, 8);
        }
    }
}
