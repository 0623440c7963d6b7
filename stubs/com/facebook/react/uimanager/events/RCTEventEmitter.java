/*
 * Stand-in for React Native's RCTEventEmitter, the JavaScript module that takes a view's direct
 * events: the id of the view, the event's name and its data.
 */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
