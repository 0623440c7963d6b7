/*
 * Stand-in for React Native's ReactContextBaseJavaModule: a native module made for the host's
 * context; invalidate is where a module lets go of what it holds.
 */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    public void invalidate() {
    }
}
