/*
 * A rate of units per second over a stream of totalUnits units, such as samples.
 */
package unnamed;

public final class Rate {
    public final long unitsPerSecond;
    public final long totalUnits;

    public Rate(long unitsPerSecond, long totalUnits) {
        this.unitsPerSecond = unitsPerSecond;
        this.totalUnits = totalUnits;
    }
}
