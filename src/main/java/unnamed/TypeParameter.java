/*
 * Where a type is used, as FilterOptions records it.
 */
package unnamed;

public interface TypeParameter {
}
