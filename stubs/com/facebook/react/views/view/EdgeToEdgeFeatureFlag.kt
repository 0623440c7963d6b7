/*
 * Stand-in for React Native's edge-to-edge switch: keeps whether the app turned edge-to-edge on.
 */
package com.facebook.react.views.view

var isEdgeToEdgeFeatureFlagOn: Boolean = false
  private set

fun setEdgeToEdgeFeatureFlagOn() {
  isEdgeToEdgeFeatureFlagOn = true
}
