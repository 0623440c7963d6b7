/*
 * Stand-in for React Native's Promise: how a module method settles the JavaScript call, with a value
 * or with an error code and its cause or message.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, Throwable throwable);

    void reject(String code, String message);
}
