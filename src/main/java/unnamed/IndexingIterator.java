/*
 * Gives each element of the wrapped iterator as an IndexedValue, counting from 0.
 */
package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator<?> iterator;
    private int index;

    public IndexingIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, iterator.next());
    }
}
