/*
 * Stand-in for React Native's ReactContext. No JavaScript runs here: the context holds the started
 * host's native modules, the current activity and the lifecycle listeners that the host drives,
 * and hands each emitted device event, and each view's direct event through getJSModule, to the
 * listeners that play the JavaScript side.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class ReactContext extends ContextWrapper {
    private final List<NativeModule> nativeModules = new CopyOnWriteArrayList<>();
    private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
    private final List<BiConsumer<String, Object>> deviceEventListeners = new CopyOnWriteArrayList<>();
    private final List<RCTEventEmitter> viewEventListeners = new CopyOnWriteArrayList<>();
    private volatile Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void addNativeModules(List<NativeModule> modules) {
        nativeModules.addAll(modules);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : nativeModules) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        currentActivity = null;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
    }

    // The listener gets each event's name and data, as JavaScript's device event emitter would.
    public void addDeviceEventListener(BiConsumer<String, Object> listener) {
        deviceEventListeners.add(listener);
    }

    public void emitDeviceEvent(String eventName, Object data) {
        for (BiConsumer<String, Object> listener : deviceEventListeners) {
            listener.accept(eventName, data);
        }
    }

    // The listener gets each view's direct event with the view's id, as the view's prop would.
    public void addViewEventListener(RCTEventEmitter listener) {
        viewEventListeners.add(listener);
    }

    // The one JavaScript module here, RCTEventEmitter, hands each event to the view event listeners.
    public <T> T getJSModule(Class<T> moduleInterface) {
        RCTEventEmitter emitter = (targetTag, eventName, event) -> {
            for (RCTEventEmitter listener : viewEventListeners) {
                listener.receiveEvent(targetTag, eventName, event);
            }
        };
        return moduleInterface.cast(emitter);
    }
}
