/*
 * The React Native feature flags of a canary (0) or stable (1) host.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class FeatureFlagSet implements ReactNativeFeatureFlagsProvider {
    public final int stage;

    public FeatureFlagSet(int stage) {
        this.stage = stage;
    }
}
