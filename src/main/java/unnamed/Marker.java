/*
 * Marks how a request was finished by a code.
 */
package unnamed;

public final class Marker {
    public final int code;

    public Marker(int code) {
        this.code = code;
    }
}
