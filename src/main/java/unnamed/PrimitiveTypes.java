/*
 * Shared descriptor visibilities: visibility is the local one that value parameters have.
 */
package unnamed;

public final class PrimitiveTypes {
    public static final PrimitiveType visibility = new PrimitiveType("local", false);
}
