/*
 * Holds an int array read from a stream.
 */
package unnamed;

public final class IntArrayHolder {
    public final int[] values;

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
