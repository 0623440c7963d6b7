/*
 * The variance a projection is made with.
 */
package unnamed;

public interface TypeVariance {
}
