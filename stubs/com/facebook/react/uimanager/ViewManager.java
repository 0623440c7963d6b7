/*
 * Stand-in for React Native's ViewManager: makes the native view that JavaScript knows by the
 * manager's name, and names the view's events and the props that receive them.
 */
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

import unnamed.ViewContext;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    public abstract T createViewInstance(ViewContext context);

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }
}
