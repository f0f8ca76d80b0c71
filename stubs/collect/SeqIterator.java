// Stand-in for Guava's UnmodifiableListIterator as copied into the gRPC internals.
package collect;

public class SeqIterator {
    private final Object[] items;
    private final int count;
    int position;

    SeqIterator(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    public boolean hasNext() {
        return position < count;
    }

    public Object next() {
        return items[position++];
    }
}
