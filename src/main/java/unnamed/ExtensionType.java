/*
 * A kind of extension, known by its name.
 */
package unnamed;

public final class ExtensionType {
    public final String name;

    public ExtensionType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
