/*
 * The React Native feature flags of a canary (0) or stable (1) host.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class FeatureFlagSet implements ReactNativeFeatureFlagsProvider {
    // No flag is read here, so the stage changes nothing.
    public FeatureFlagSet(int stage) {
    }
}
