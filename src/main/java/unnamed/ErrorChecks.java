/*
 * Tells whether a class declaration stands for a class that could not be resolved. The type model
 * makes no such declaration (a type that cannot be built is an ErrorType, with no declaration), so
 * every class declaration is a real one.
 */
package unnamed;

public final class ErrorChecks {

    public static boolean isError(ClassDeclaration declaration) {
        return false;
    }
}
