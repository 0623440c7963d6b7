/*
 * Told a value once it is there, such as the value a future completes with. EMPTY takes the place
 * of a future's listeners once they have been told.
 */
package unnamed;

public interface Listener {
    Listener EMPTY = value -> {
    };

    void invoke(Object value);
}
