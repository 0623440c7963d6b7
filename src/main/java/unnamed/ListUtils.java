/*
 * Turns a list of Integers into an int array, and joins two lists into a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {

    public static int[] toIntArray(List values) {
        return CollectionsKt.toIntArray(values);
    }

    public static ArrayList concat(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
