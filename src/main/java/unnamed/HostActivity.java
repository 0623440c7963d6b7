/*
 * The base of the app's screen. It makes its HostAdapter, starts the application's React host on
 * the host's executor, shows the host's root view and tells the host when the screen resumes,
 * pauses and ends, and of each new intent that reaches the running screen. No page runs here to
 * take back, so back goes to onDefaultBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.react.runtime.ReactHostImpl;
import com.jalvobex.app.MainApplication;

public class HostActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final Controller controller = new Controller();
    private final StateRegistry savedStateRegistry = new StateRegistry();
    private ReactHostImpl host;

    // Keeps the state of the screen's root.
    public static final class Controller {
        public final Object stateHolder = new RootStateHolder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new HostAdapter(this).onCreateHost();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        host = (ReactHostImpl) ((MainApplication) getApplication()).reactHostHolder.getValue();
        TaskHelper.callOn(new HostAction(1, host), host.uiExecutor);
        setContentView(host.createRootView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        host.onHostResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        host.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        host.onHostPause();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        host.onHostDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onDefaultBackPressed();
    }

    public void onDefaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public StateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }
}
