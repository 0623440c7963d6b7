/*
 * Computes a value on demand.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface Evaluator {
    Object compute() throws IllegalAccessException, InvocationTargetException;
}
