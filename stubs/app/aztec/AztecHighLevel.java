// Stand-in for ZXing's Aztec high-level encoder internals under R8 names (its private code tables and
// state pruning). Plain bodies: nothing in the app encodes Aztec symbols.
package app.aztec;

import java.util.ArrayList;
import java.util.List;

public final class AztecHighLevel {
    public static final int[][] charMap = new int[5][256];
    public static final int[][] shiftTable = new int[5][5];

    public final byte[] text;

    public AztecHighLevel(byte[] text) {
        this.text = text;
    }

    public static List<AztecState> simplify(Iterable<AztecState> states) {
        List<AztecState> list = new ArrayList<>();
        states.forEach(list::add);
        return list;
    }
}
