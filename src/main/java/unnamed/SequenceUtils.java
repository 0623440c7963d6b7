/*
 * Makes and reads lazy sequences: one generated from a seed, one that skips a first few elements,
 * and a list of all elements.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {

    // The seed, then next of it, and so on until next gives null.
    public static LazySequence generate(Object seed, Function1 next) {
        return () -> SequencesKt.generateSequence(seed, next).iterator();
    }

    public static LazySequence drop(LazySequence sequence, int count) {
        return () -> SequencesKt.drop(CollectionsKt.asSequence(sequence), count).iterator();
    }

    public static List toList(LazySequence sequence) {
        return CollectionsKt.toList(sequence);
    }
}
