/*
 * Window insets as a view is given them.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat extends WindowInsetsCompat {
    public InsetsCompat(WindowInsetsCompat insets) {
        super(insets);
    }
}
