/*
 * A frame size.
 */
package unnamed;

public final class Size {
    public final int value;

    public Size(int value) {
        this.value = value;
    }
}
