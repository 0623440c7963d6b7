/*
 * Kotlin's collection functions, from its standard library.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers that pass each call on to Kotlin's CollectionsKt, except withIndex, which wraps
 * the iterable in an IndexedIterable.
 */
public final class KotlinCollections {
    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    /**
     * Takes the index first but hands the list first to CollectionsKt, which gives null for an
     * index outside the list.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static IndexedIterable withIndex(Iterable iterable) {
        return new IndexedIterable(iterable);
    }
}
