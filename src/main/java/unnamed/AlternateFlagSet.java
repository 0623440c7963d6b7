/*
 * The React Native feature flags of an experimental host.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class AlternateFlagSet implements ReactNativeFeatureFlagsProvider {
    // 0 is the only set.
    public AlternateFlagSet(int stage) {
    }
}
