/*
 * The ints from first to last, both included, step apart.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgression implements IntSequence {
    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last, step);
    }
}
