/*
 * A value handed on under a type code; the code is not kept.
 */
package unnamed;

public final class Wrapper {
    public final Object value;

    private Wrapper(Object value) {
        this.value = value;
    }

    public static Wrapper wrap(int type, Object value) {
        return new Wrapper(value);
    }
}
