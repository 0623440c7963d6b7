/*
 * Marks that a request was finished. The code it is made with is not kept.
 */
package unnamed;

public final class Marker {
    public Marker(int code) {
    }
}
