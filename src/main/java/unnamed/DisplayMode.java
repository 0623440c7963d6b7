/*
 * Four display modes, each carrying the fixed integer code from its constructor.
 */
package unnamed;

public enum DisplayMode {

    FLEX(0),
    NONE(1),
    CONTENTS(2),
    GRID(3);

    public final int value;

    DisplayMode(int value) {
      this.value = value;
    }

}
