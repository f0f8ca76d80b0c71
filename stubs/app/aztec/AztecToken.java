// Stand-in for ZXing's package-private Aztec encoder token chain under an R8 name. Plain bodies:
// nothing in the app encodes Aztec symbols.
package app.aztec;

import com.google.zxing.common.BitArray;

public final class AztecToken {
    public AztecToken previous;

    public void appendTo(BitArray bits, byte[] text) {
    }
}
