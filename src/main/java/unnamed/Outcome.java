/*
 * What handling a request gave: the slot it was finished in and its marker.
 */
package unnamed;

public final class Outcome {
    public int slot = -1;
    public Marker marker;
}
