/*
 * What handling a request gave: the slot it was finished in.
 */
package unnamed;

public final class Outcome {
    public int slot = -1;
}
