/*
 * A name's text with the kind of key it makes and the name it came from.
 */
package unnamed;

public final class WrappedValue {
    public final String value;
    public final int kind;
    public final Object source;

    public WrappedValue(String value, int kind, Object source) {
        this.value = value;
        this.kind = kind;
        this.source = source;
    }
}
