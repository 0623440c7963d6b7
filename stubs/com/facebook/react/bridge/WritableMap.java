/*
 * Stand-in for React Native's WritableMap: a JavaScript object in memory that native code fills.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableMap {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    // Maps inside stay as they are.
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
