// Stand-in for an R8-merged comparator class (picked by kind); kind 14 orders Aztec encoder states by
// their bit count.
package app.compare;

import app.aztec.AztecState;

import java.util.Comparator;

public class ComparatorSwitch implements Comparator<AztecState> {
    public ComparatorSwitch(int kind) {
    }

    @Override
    public int compare(AztecState a, AztecState b) {
        return Integer.compare(a.bitCount, b.bitCount);
    }
}
