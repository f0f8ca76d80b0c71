// Stand-in for ZXing's package-private Aztec encoder state under an R8 name. Plain bodies: nothing in
// the app encodes Aztec symbols.
package app.aztec;

public final class AztecState {
    public static final AztecState INITIAL = new AztecState();

    public AztecToken token;
    public int mode;
    public int binaryCount;
    public int bitCount;

    public AztecState endShift(int index) {
        return this;
    }

    public AztecState latch(int mode, int value) {
        return this;
    }

    public AztecState shift(int mode, int value) {
        return this;
    }

    public AztecState addBinaryChar(int index) {
        return this;
    }
}
