/*
 * Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: takes the feature-flag set that
 * overrides the defaults. No native runtime reads the flags here, so override keeps nothing.
 */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static void override(ReactNativeFeatureFlagsProvider provider) {
    }
}
