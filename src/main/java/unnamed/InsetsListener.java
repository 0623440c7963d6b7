/*
 * Takes the insets a view is given and returns those it passes on.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    Object invoke(View view, InsetsCompat insets);
}
