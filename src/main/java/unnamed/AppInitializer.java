/*
 * Makes what the application builds lazily; 12 is the only kind: the React host holding the app's
 * package of modules and views.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.runtime.ReactHostImpl;
import com.jalvobex.app.SonarPackage;

import java.util.Collections;

public final class AppInitializer implements ValueSupplier {
    private final Context context;

    public AppInitializer(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new ReactHostImpl(context, Collections.singletonList(new SonarPackage()));
    }
}
