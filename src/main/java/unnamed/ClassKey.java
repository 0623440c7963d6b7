/*
 * A key that stands for a class by its name; companion holds the kind a key made from a bare
 * name takes.
 */
package unnamed;

public final class ClassKey {
    public static final Companion companion = new Companion();

    public final WrappedValue value;

    public ClassKey(WrappedValue value) {
        this.value = value;
    }

    public static final class Companion {
        public final int kind = 1;
    }
}
