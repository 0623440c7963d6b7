/*
 * Each element of a sequence turned by the transformer into a sequence of its own, whose elements
 * follow one another as the iterator function reads them.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class FlatteningSequence implements LazySequence {
    private final LazySequence source;
    private final Function1 transformer;
    private final Function1 iterator;

    public FlatteningSequence(LazySequence source, Function1 transformer, Function1 iterator) {
        this.source = source;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.flatMap(CollectionsKt.asSequence(source),
                element -> SequencesKt.asSequence((Iterator<Object>) iterator.invoke(transformer.invoke(element)))).iterator();
    }
}
