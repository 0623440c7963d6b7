/*
 * A sequence of ints whose iterator is an IntIterator.
 */
package unnamed;

public interface IntSequence extends Iterable<Integer> {
}
