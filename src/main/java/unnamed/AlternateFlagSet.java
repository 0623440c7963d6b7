/*
 * The React Native feature flags of an experimental host (0 is the only set).
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class AlternateFlagSet implements ReactNativeFeatureFlagsProvider {
    public final int stage;

    public AlternateFlagSet(int stage) {
        this.stage = stage;
    }
}
