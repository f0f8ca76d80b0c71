// Stand-in for an R8-merged pair class: a kind and two values.
package app.pairs;

public class TaggedPair {
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
