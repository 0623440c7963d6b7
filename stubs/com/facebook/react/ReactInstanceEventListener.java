/*
 * Stand-in for React Native's ReactInstanceEventListener: told by the host once its context, with
 * every module, is ready.
 */
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
