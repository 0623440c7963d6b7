/*
 * Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: keeps the feature-flag set that
 * overrides the defaults.
 */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static volatile ReactNativeFeatureFlagsProvider provider;

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static void override(ReactNativeFeatureFlagsProvider provider) {
        ReactNativeFeatureFlagsCxxInterop.provider = provider;
    }
}
