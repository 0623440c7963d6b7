/*
 * A type that types can be combined with.
 */
package unnamed;

public interface TypeOperand {
}
