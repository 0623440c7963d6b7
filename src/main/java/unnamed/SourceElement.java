/*
 * Where in the source a declaration comes from; NO_SOURCE when it has none.
 */
package unnamed;

public final class SourceElement {
    public static final SourceElement NO_SOURCE = new SourceElement();
}
