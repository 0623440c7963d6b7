/*
 * Tells whether a value passes.
 */
package unnamed;

public interface Action {
    boolean apply(Object value);
}
