/*
 * Stand-in for React Native's ReadableType: the kind of value a JavaScript array or map holds; Map
 * is the only kind the app checks for.
 */
package com.facebook.react.bridge;

public enum ReadableType {
    Map
}
