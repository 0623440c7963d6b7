/*
 * A hexadecimal text format. DEFAULT writes bytes as plain digit pairs with no separators.
 */
package unnamed;

public final class HexCodec {
    public static final HexCodec DEFAULT = new HexCodec(new BytesFormat(true, true, true));

    public final BytesFormat bytesFormat;

    public HexCodec(BytesFormat bytesFormat) {
        this.bytesFormat = bytesFormat;
    }
}
