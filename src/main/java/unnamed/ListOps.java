/*
 * List helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ListOps {
    private ListOps() {
    }

    // A new list of the function's results for each element, in order.
    public static List<Object> mapEach(Function<Object, Object> function, List<Object> list) {
        List<Object> results = new ArrayList<>(list.size());
        for (Object element : list) {
            results.add(function.apply(element));
        }
        return results;
    }
}
