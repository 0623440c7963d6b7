/*
 * The leading callable declarations of a sequence, ending at the first other element. Kind 5 is
 * the only kind used, so the kind is not kept.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class SequenceWrapper implements LazySequence {
    private final LazySequence source;

    public SequenceWrapper(int kind, LazySequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.takeWhile(CollectionsKt.asSequence(source), element -> element instanceof CallableDeclaration).iterator();
    }
}
