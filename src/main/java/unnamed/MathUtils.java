/*
 * Number helpers.
 */
package unnamed;

/**
 * Clamps a long to between min and max; if min exceeds max, min wins.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
