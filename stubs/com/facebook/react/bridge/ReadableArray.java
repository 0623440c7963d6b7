/*
 * Stand-in for React Native's ReadableArray: a JavaScript array in memory.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArray {
    final List<Object> values = new ArrayList<>();

    public int size() {
        return values.size();
    }

    public String getString(int index) {
        return (String) values.get(index);
    }

    // Maps and arrays inside stay as they are.
    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(values);
    }
}
