/*
 * A Visibility subclass whose shared PROTECTED instance is named "protected" with flag true.
 */
package unnamed;

public final class ProtectedVisibility extends Visibility {

    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

}
