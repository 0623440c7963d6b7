/*
 * Stand-in for React Native's ReadableArrayBuilder: appends values, null included, to the array
 * it wraps.
 */
package com.facebook.react.bridge;

public class ReadableArrayBuilder {
    private final WritableArray array;

    public ReadableArrayBuilder(WritableArray array) {
        this.array = array;
    }

    public void add(Object value) {
        array.values.add(value);
    }

    public void addNull() {
        array.values.add(null);
    }
}
