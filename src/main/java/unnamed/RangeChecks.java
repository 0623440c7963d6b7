/*
 * Checks a range of indexes against a size.
 */
package unnamed;

/**
 * Checks a start and end index against a size, throwing rather than returning anything.
 */
public final class RangeChecks {

    public static void checkBounds(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        // Reached only within bounds; startIndex 5, endIndex 3 and size 10 throw here.
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
        }
    }
}
