/*
 * Creates a React Native ViewManager for a named view in a given application context and lists the
 * view names it provides.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Set;

public interface ViewManagerProvider {
    ViewManager createViewManager(ReactApplicationContext reactContext, String viewName);

    Set getViewManagerNames(ReactApplicationContext reactContext);
}
