/*
 * The base of the app's comparators. The int argument of the constructor is not used.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderingBase implements Comparator<Object> {
    protected OrderingBase(int unused) {
    }
}
