/*
 * Stand-in for React Native's edge-to-edge switch. No React view draws here, so turning
 * edge-to-edge on changes nothing.
 */
package com.facebook.react.views.view

fun setEdgeToEdgeFeatureFlagOn() {
}
