// Stand-in for Guava's ImmutableList as copied into the gRPC internals.
package collect;

public class ImmutableSeq {
    public static final SeqIterator emptyIterator = new SeqIterator(new Object[0], 0);
    private final Object[] items;
    private final int count;

    private ImmutableSeq(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    public static ImmutableSeq fromArray(int count, Object[] items) {
        return new ImmutableSeq(items, count);
    }

    /**
     * No bounds check on index, unlike Guava, which throws IndexOutOfBoundsException outside
     * 0..size.
     */
    public SeqIterator listIterator(int index) {
        SeqIterator iterator = new SeqIterator(items, count);
        iterator.position = index;
        return iterator;
    }
}
