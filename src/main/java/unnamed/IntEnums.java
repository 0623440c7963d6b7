/*
 * Enumerations kept as int constants that count from 1.
 */
package unnamed;

public final class IntEnums {
    private IntEnums() {
    }

    // The position from 0 of the constant with this value.
    public static int ordinal(int value) {
        return value - 1;
    }
}
