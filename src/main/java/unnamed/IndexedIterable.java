/*
 * Walks an Iterable while pairing each element with its index.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterable implements Iterable<IndexedValue> {
    private final Iterable<?> source;

    public IndexedIterable(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexingIterator(source.iterator());
    }
}
