// Stand-in for the Aztec high-level encoder's search state (ZXing internals under an R8 name): the
// current mode (0 upper, 1 lower, 2 digit, 3 mixed, 4 punct), the tokens so far, an open binary
// run and the bit count, following the mode latches and shifts of ISO/IEC 24778.
package app.aztec;

public final class AztecState {
    public static final AztecState INITIAL = new AztecState(null, 0, 0, 0, 0);

    /** Latch sequences [from][to], each step {code, bits}. */
    private static final int[][][][] LATCHES = {
            {{}, {{28, 5}}, {{30, 5}}, {{29, 5}}, {{29, 5}, {30, 5}}},
            {{{30, 5}, {14, 4}}, {}, {{30, 5}}, {{29, 5}}, {{29, 5}, {30, 5}}},
            {{{14, 4}}, {{14, 4}, {28, 5}}, {}, {{14, 4}, {29, 5}}, {{14, 4}, {29, 5}, {30, 5}}},
            {{{29, 5}}, {{28, 5}}, {{29, 5}, {30, 5}}, {}, {{30, 5}}},
            {{{31, 5}}, {{31, 5}, {28, 5}}, {{31, 5}, {30, 5}}, {{31, 5}, {29, 5}}, {}},
    };

    public final AztecToken token;
    public final int mode;
    public final int binaryCount;
    public final int bitCount;
    private final int binaryStart;

    private AztecState(AztecToken token, int mode, int binaryStart, int binaryCount, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryStart = binaryStart;
        this.binaryCount = binaryCount;
        this.bitCount = bitCount;
    }

    private static int size(int mode) {
        return mode == 2 ? 4 : 5;
    }

    /** Closes an open binary run into a token. */
    public AztecState endShift(int index) {
        if (binaryCount == 0) {
            return this;
        }
        return new AztecState(AztecToken.binary(token, binaryStart, binaryCount), mode, 0, 0, bitCount);
    }

    /** Latches to the mode (if not in it) and appends the code. */
    public AztecState latch(int toMode, int value) {
        AztecToken t = token;
        int bits = bitCount;
        for (int[] step : LATCHES[mode][toMode]) {
            t = AztecToken.code(t, step[0], step[1]);
            bits += step[1];
        }
        return new AztecState(AztecToken.code(t, value, size(toMode)), toMode, 0, 0, bits + size(toMode));
    }

    /** Shifts to the mode for one code and stays in the current mode. */
    public AztecState shift(int toMode, int value) {
        int shiftCode = AztecHighLevel.shiftTable[mode][toMode];
        AztecToken t = AztecToken.code(token, shiftCode, size(mode));
        int bits = bitCount + size(mode) + 5;
        return new AztecState(AztecToken.code(t, value, 5), mode, 0, 0, bits);
    }

    /** Adds the byte at index to a binary run, opening one (from upper case if need be). */
    public AztecState addBinaryChar(int index) {
        AztecState from = this;
        if (binaryCount == 0 && (mode == 2 || mode == 4)) {
            from = endShift(index);
            AztecToken t = from.token;
            int bits = from.bitCount;
            for (int[] step : LATCHES[mode][0]) {
                t = AztecToken.code(t, step[0], step[1]);
                bits += step[1];
            }
            from = new AztecState(t, 0, 0, 0, bits);
        }
        int count = from.binaryCount + 1;
        int cost = from.binaryCount == 0 ? 18 : count == 32 ? 19 : 8;
        int start = from.binaryCount == 0 ? index : from.binaryStart;
        return new AztecState(from.token, from.mode, start, count, from.bitCount + cost);
    }
}
