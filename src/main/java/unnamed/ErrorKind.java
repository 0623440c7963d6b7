/*
 * Why a type could not be built, with the message format its arguments fill.
 */
package unnamed;

public enum ErrorKind {
    RECURSIVE_TYPE_ALIAS("Recursive type alias: %s");

    public final String format;

    ErrorKind(String format) {
        this.format = format;
    }
}
