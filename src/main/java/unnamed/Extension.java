/*
 * An extension and the type of extension it handles.
 */
package unnamed;

public final class Extension {
    private final ExtensionType type;

    public Extension(ExtensionType type) {
        this.type = type;
    }

    public ExtensionType getType() {
        return type;
    }
}
