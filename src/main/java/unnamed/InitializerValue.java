/*
 * The compile-time value a variable is initialized with.
 */
package unnamed;

public interface InitializerValue {
}
