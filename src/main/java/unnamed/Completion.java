/*
 * Takes one value when something completes.
 */
package unnamed;

public interface Completion {
    void accept(Object value);
}
