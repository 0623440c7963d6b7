/*
 * A sequence read lazily, one element at a time, each time it is iterated.
 */
package unnamed;

public interface LazySequence extends Iterable<Object> {
}
