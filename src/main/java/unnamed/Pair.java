/*
 * Two values that are equal to another pair when both of theirs are.
 */
package unnamed;

public final class Pair extends android.util.Pair<Object, Object> {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
