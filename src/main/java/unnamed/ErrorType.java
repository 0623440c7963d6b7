/*
 * A type that could not be built, with the kind of error and its message. It has no declaration
 * or arguments, and rebuilding it gives the same error type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ErrorType extends PlainType {
    public final ErrorKind kind;
    public final String message;

    public ErrorType(ErrorKind kind, String message) {
        super(new TypeSet(), Collections.emptyList(), false, new TypeSet(), null);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public PlainType copy(List arguments, TypeSet attributes, boolean nullable, PlainType abbreviation) {
        return this;
    }

    @Override
    public String toString() {
        return "[Error type: " + message + "]";
    }
}
