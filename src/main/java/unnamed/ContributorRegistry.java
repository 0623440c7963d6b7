/*
 * The contributors that hand the application listeners at its start; none is registered.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ContributorRegistry {
    public interface Contributor {
        void collectListeners();
    }

    public static List<Contributor> all() {
        return Collections.emptyList();
    }
}
