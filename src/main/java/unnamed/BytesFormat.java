/*
 * How bytes are laid out as hexadecimal text: plainFormat when no line or group separators are
 * set, simpleLayout when bytes have no separator, prefix or suffix, and whether separators match
 * ignoring case.
 */
package unnamed;

public final class BytesFormat {
    public final boolean plainFormat;
    public final boolean simpleLayout;
    public final boolean ignoreCase;

    public BytesFormat(boolean plainFormat, boolean simpleLayout, boolean ignoreCase) {
        this.plainFormat = plainFormat;
        this.simpleLayout = simpleLayout;
        this.ignoreCase = ignoreCase;
    }
}
