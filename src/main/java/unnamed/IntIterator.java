/*
 * Steps through an IntProgression; hasMore tells whether nextInt has a value left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first, first + step and so on, rising when step is positive and falling otherwise, until
 * it reaches or would pass last; hasMore is worked out one value ahead, so hasNext only reads it.
 * For 1 to 7 by 3 it gives 1, 4 and 7.
 */
public final class IntIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasMore;

    public IntIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasMore = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        hasMore = value != last && (step > 0 ? value + step <= last : value + step >= last);
        next = value + step;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
