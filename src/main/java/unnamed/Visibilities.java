/*
 * The shared visibilities of declarations; public and protected ones are part of the public API.
 */
package unnamed;

public final class Visibilities {
    public static final Visibility INTERNAL = new Visibility("internal", false);
    public static final Visibility PRIVATE = new Visibility("private", false);
    public static final Visibility PRIVATE_TO_THIS = new Visibility("private_to_this", false);
    public static final Visibility PROTECTED = ProtectedVisibility.PROTECTED;
    public static final Visibility PUBLIC = new Visibility("public", true);
    public static final Visibility LOCAL = PrimitiveTypes.visibility;
}
