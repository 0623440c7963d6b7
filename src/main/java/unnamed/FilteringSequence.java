/*
 * The elements of a sequence for which the predicate gives sendWhen.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Filters lazily: each iterator call wraps source as a Kotlin sequence and keeps an element only
 * when the predicate's Boolean result equals sendWhen, so a sendWhen of false keeps the rejected
 * elements. Each new iterator reads source again through a fresh iterator and calls the predicate
 * again.
 */
public final class FilteringSequence implements LazySequence {
    private final LazySequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteringSequence(LazySequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.filter(CollectionsKt.asSequence(source), element -> (Boolean) predicate.invoke(element) == sendWhen).iterator();
    }
}
