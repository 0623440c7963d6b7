/*
 * Decodes hexadecimal digit pairs, and counts how many whole separated sets fit in a text.
 */
package unnamed;

import java.util.Arrays;

public final class HexDecoder {
    // The value of each ASCII character as a hexadecimal digit, or -1.
    public static final int[] TABLE = new int[128];

    static {
        Arrays.fill(TABLE, -1);
        for (int digit = 0; digit < 16; digit++) {
            char ch = Character.forDigit(digit, 16);
            TABLE[ch] = digit;
            TABLE[Character.toUpperCase(ch)] = digit;
        }
    }

    public static byte decodeByteAt(int index, String text) {
        return (byte) (digitAt(index, text) << 4 | digitAt(index + 1, text));
    }

    /**
     * The number of sets of charsPerSet characters in chars characters, where a separator of
     * separatorLength characters stands between two sets.
     */
    public static long divide(long chars, long charsPerSet, int separatorLength) {
        return (chars + separatorLength) / (charsPerSet + separatorLength);
    }

    private static int digitAt(int index, String text) {
        char ch = text.charAt(index);
        int value = ch < TABLE.length ? TABLE[ch] : -1;
        if (value < 0) {
            throw new NumberFormatException("Expected a hexadecimal digit at index " + index + ", but was " + ch);
        }
        return value;
    }
}
