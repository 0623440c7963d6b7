/*
 * The base of what stands for an activity to the parts it hosts: they look its views up through it.
 */
package unnamed;

import android.view.View;

public abstract class ActivityBase {
    // 0 is the only kind.
    protected ActivityBase(int kind) {
    }

    public abstract View findViewById(int id);
}
