/*
 * Told when a view's animation starts, ends or is cancelled, with the view.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface Callback extends ViewPropertyAnimatorListener {
}
