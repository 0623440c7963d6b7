/*
 * Stand-in for React Native's WritableArray: a JavaScript array in memory that native code fills.
 */
package com.facebook.react.bridge;

public class WritableArray extends ReadableArray {
    public void pushInt(int value) {
        values.add(value);
    }

    public void pushString(String value) {
        values.add(value);
    }

    public void pushMap(WritableMap map) {
        values.add(map);
    }
}
