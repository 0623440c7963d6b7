/*
 * Combines a value with a list of values into one result.
 */
package unnamed;

public interface Reducer {
    Object combine(Object value, Object values);
}
