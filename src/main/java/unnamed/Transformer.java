/*
 * Takes the window insets a view is given and returns those it passes on.
 */
package unnamed;

import android.view.View;

public interface Transformer {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
