/*
 * A value with the code of the type it is handed on as.
 */
package unnamed;

public final class Wrapper {
    public final int type;
    public final Object value;

    private Wrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static Wrapper wrap(int type, Object value) {
        return new Wrapper(type, value);
    }
}
