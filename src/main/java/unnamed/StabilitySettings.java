/*
 * The release stage the app's host runs at, set at the application's start.
 */
package unnamed;

public final class StabilitySettings {
    public static Stability defaultStability = Stability.STABLE;
}
