/*
 * Stand-in for React Native's ReactHostImpl, the host of the app's modules. No JavaScript runs here:
 * start() makes the ReactApplicationContext with every native module and view manager of the
 * packages the app gives, then tells the reactInstanceEventListeners; getCurrentReactContext() is
 * that context, null until started; uiExecutor runs the start on the main thread. The activity
 * lifecycle reaches the context's listeners, a new VIEW intent's link reaches the page as
 * Linking's url event, and createView makes a manager's view as the page's UI side would.
 */
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.AppHost;
import unnamed.ViewContext;

public class ReactHostImpl implements AppHost {
    public final List<ReactInstanceEventListener> reactInstanceEventListeners = new CopyOnWriteArrayList<>();
    public final Executor uiExecutor = new Handler(Looper.getMainLooper())::post;
    private final Context context;
    private final List<ReactPackage> packages;
    private final Map<String, ViewManager> viewManagers = new ConcurrentHashMap<>();
    private volatile ReactContext reactContext;
    private Activity activity;
    private boolean resumed;

    public ReactHostImpl(Context context, List<ReactPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    // Starts once; a later call does nothing.
    public synchronized void start() {
        if (reactContext != null) {
            return;
        }
        ReactApplicationContext started = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            started.addNativeModules(reactPackage.createNativeModules(started));
            for (ViewManager manager : reactPackage.createViewManagers(started)) {
                viewManagers.put(manager.getName(), manager);
            }
        }
        reactContext = started;
        if (resumed) {
            started.onHostResume(activity);
        }
        for (ReactInstanceEventListener listener : reactInstanceEventListeners) {
            listener.onReactContextInitialized(started);
        }
    }

    public synchronized void onHostResume(Activity activity) {
        this.activity = activity;
        resumed = true;
        if (reactContext != null) {
            reactContext.onHostResume(activity);
        }
    }

    public synchronized void onHostPause() {
        resumed = false;
        if (reactContext != null) {
            reactContext.onHostPause();
        }
    }

    public synchronized void onHostDestroy() {
        activity = null;
        resumed = false;
        if (reactContext != null) {
            reactContext.onHostDestroy();
        }
    }

    // A VIEW intent with a link, given to the screen once started, goes to the page as {url}.
    public void onNewIntent(Intent intent) {
        ReactContext started = reactContext;
        Uri link = intent.getData();
        if (started != null && Intent.ACTION_VIEW.equals(intent.getAction()) && link != null) {
            WritableMap event = Arguments.createMap();
            event.putString("url", link.toString());
            started.emitDeviceEvent("url", event);
        }
    }

    // The view that the page is shown in.
    public View createRootView(Context context) {
        return new FrameLayout(context);
    }

    // The view of the manager of that name, made in the given screen's context, with a tag of its
    // own as its id as the UI side gives each view; null before start or for an unknown name.
    public View createView(String viewName, Context base) {
        ViewManager manager = viewManagers.get(viewName);
        if (reactContext == null || manager == null) {
            return null;
        }
        View view = manager.createViewInstance(new ViewContext(reactContext, base));
        view.setId(View.generateViewId());
        return view;
    }
}
