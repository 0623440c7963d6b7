/*
 * The annotations of a type as a type system reads them.
 */
package unnamed;

public interface TypeProjection {
}
