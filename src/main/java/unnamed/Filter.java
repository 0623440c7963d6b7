/*
 * A type parameter whose bounds are being visited, so that it is not entered again.
 */
package unnamed;

public interface Filter {
}
