/*
 * The package a declaration is in.
 */
package unnamed;

public interface PackageFragment {
}
