/*
 * Stand-in for Expo's Either: a value of one of two types. is(i) tells whether the value is of type
 * i (0 or 1), and get(i) gives it as that type.
 */
package expo.modules.kotlin.types;

public final class Either {
    private final Object value;
    private final Class<?>[] types;

    public Either(Object value, Class<?> first, Class<?> second) {
        this.value = value;
        this.types = new Class<?>[]{first, second};
    }

    public boolean is(int index) {
        return types[index].isInstance(value);
    }

    public Object get(int index) {
        return types[index].cast(value);
    }
}
