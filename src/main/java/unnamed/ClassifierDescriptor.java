/*
 * A classifier as a type system sees it.
 */
package unnamed;

public interface ClassifierDescriptor {
}
