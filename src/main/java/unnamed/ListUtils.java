/*
 * Turns a list of Integers into an int array, and joins two lists into a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    public static int[] toIntArray(List values) {
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (Integer) values.get(i);
        }
        return result;
    }

    public static ArrayList concat(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
