// Stand-in for the Aztec high-level encoder's tables and pruning (ZXing internals under an R8 name):
// the code of each byte in each mode and the shift codes, from ISO/IEC 24778.
package app.aztec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AztecHighLevel {
    public static final int[][] charMap = new int[5][256];
    public static final int[][] shiftTable = new int[5][5];

    static {
        for (int mode = 0; mode < 4; mode++) {
            charMap[mode][' '] = 1;
        }
        for (int c = 'A'; c <= 'Z'; c++) {
            charMap[0][c] = c - 'A' + 2;
        }
        for (int c = 'a'; c <= 'z'; c++) {
            charMap[1][c] = c - 'a' + 2;
        }
        for (int c = '0'; c <= '9'; c++) {
            charMap[2][c] = c - '0' + 2;
        }
        charMap[2][','] = 12;
        charMap[2]['.'] = 13;
        for (int c = 1; c <= 13; c++) {
            charMap[3][c] = c + 1;
        }
        for (int c = 27; c <= 31; c++) {
            charMap[3][c] = c - 12;
        }
        String mixed = "@\\^_`|~";
        for (int i = 0; i < mixed.length(); i++) {
            charMap[3][mixed.charAt(i)] = 20 + i;
        }
        charMap[3][127] = 27;
        charMap[4]['\r'] = 1;
        String punct = "!\"#$%&'()*+,-./:;<=>?[]{}";
        for (int i = 0; i < punct.length(); i++) {
            charMap[4][punct.charAt(i)] = 6 + i;
        }
        for (int[] row : shiftTable) {
            java.util.Arrays.fill(row, -1);
        }
        shiftTable[0][4] = 0;
        shiftTable[1][0] = 28;
        shiftTable[1][4] = 0;
        shiftTable[2][0] = 15;
        shiftTable[2][4] = 0;
        shiftTable[3][4] = 0;
    }

    public final byte[] text;

    public AztecHighLevel(byte[] text) {
        this.text = text;
    }

    /** Keeps, per mode and open-binary flag, the state with the fewest bits. */
    public static List<AztecState> simplify(Iterable<AztecState> states) {
        Map<Integer, AztecState> best = new HashMap<>();
        for (AztecState state : states) {
            int key = state.mode * 2 + (state.binaryCount > 0 ? 1 : 0);
            AztecState kept = best.get(key);
            if (kept == null || state.bitCount < kept.bitCount) {
                best.put(key, state);
            }
        }
        return new ArrayList<>(best.values());
    }
}
