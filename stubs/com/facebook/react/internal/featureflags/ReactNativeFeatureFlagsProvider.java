/*
 * Stand-in for React Native's feature-flag provider: a set of feature flags the app chooses.
 */
package com.facebook.react.internal.featureflags;

public interface ReactNativeFeatureFlagsProvider {
}
