/*
 * Stand-in for React Native's ReactApplicationContext: the context the host makes when it starts and
 * hands to every module.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
