/*
 * Adapts a HostActivity to several host callback interfaces; host, context and lifecycleOwner are
 * all the same activity. Window, saved-state, root-state, lifecycle and view lookups are answered
 * by the activity, and a Handler is created for the constructing thread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class HostAdapter extends ActivityBase implements HostCallbacks, LifecycleOwnerAware, RootStateOwner, HostBridge {
    public final HostActivity host;
    public final HostDelegateImpl delegate;
    public final HostActivity context;
    public final HostActivity lifecycleOwner;
    public final Handler handler;

    public HostAdapter(HostActivity host) {
        super(0);
        this.host = host;
        // The no-argument Handler binds to the constructing thread's Looper, so construction must
        // happen on a thread that has one.
        Handler handler = new Handler();
        this.delegate = new HostDelegateImpl();
        this.context = host;
        this.lifecycleOwner = host;
        this.handler = handler;
    }

    @Override
    public final void onCreateHost() {
    }

    @Override
    public final boolean activityHasWindowDecorView() {
        Window window = host.getWindow();
        // True only when the window exists and its decor view has already been created;
        // peekDecorView does not create it.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final StateRegistry getSaveStateRegistry() {
        return host.getSavedStateRegistry();
    }

    @Override
    public final RootStateHolder getRootStateHolder() {
        // The controller's state holder must be a RootStateHolder, or the cast throws.
        return (RootStateHolder) host.controller.stateHolder;

    }

    @Override
    public final androidx.lifecycle.LifecycleRegistry getLifecycleRegistry() {
        return host.lifecycleRegistry;
    }

    @Override
    public final View findViewById(int id) {
        return host.findViewById(id);
    }
}
