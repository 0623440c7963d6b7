/*
 * A type argument seen as a projection of a type.
 */
package unnamed;

public interface TypeArgumentProjection {
}
