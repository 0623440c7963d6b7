/*
 * Reads a sequence that a FlatteningSequence gets from its transformer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public enum SequenceIterators implements Function1 {
    ITERATOR;

    @Override
    public Object invoke(Object sequence) {
        return ((Iterable) sequence).iterator();
    }
}
