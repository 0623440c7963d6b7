/*
 * The context a native view of the page is made in: the screen's context, joined to the started
 * React context that the view's events go to.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.ReactContext;

public class ViewContext extends ContextWrapper {
    public final ReactContext reactContext;

    public ViewContext(ReactContext reactContext, Context base) {
        super(base);
        this.reactContext = reactContext;
    }
}
