/*
 * Stand-in for React Native's ReactContextBaseJavaModule: a native module made for the host's
 * context; invalidate is where a module lets go of what it holds.
 */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }

    public void invalidate() {
    }
}
