/*
 * Creates error types.
 */
package unnamed;

/**
 * create fills kind.format with the arguments, so RECURSIVE_TYPE_ALIAS with {"A"} gives the
 * message "Recursive type alias: A".
 */
public final class ErrorTypes {
    public static ErrorType create(ErrorKind kind, String[] arguments) {
        return new ErrorType(kind, String.format(kind.format, (Object[]) arguments));
    }
}
