/*
 * Makes and reads lazy sequences: one generated from a seed, one that skips a first few elements,
 * and a list of all elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.jvm.functions.Function1;

public final class SequenceUtils {

    // The seed, then next of it, and so on until next gives null.
    public static LazySequence generate(Object seed, Function1 next) {
        return () -> Stream.iterate(seed, Objects::nonNull, next::invoke).iterator();
    }

    public static LazySequence drop(LazySequence sequence, int count) {
        return () -> stream(sequence.iterator()).skip(count).iterator();
    }

    public static List toList(LazySequence sequence) {
        return stream(sequence.iterator()).collect(Collectors.toList());
    }

    static Stream<Object> stream(Iterator iterator) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, 0), false);
    }
}
