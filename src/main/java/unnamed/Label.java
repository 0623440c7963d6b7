/*
 * A short display name with the kind of thing it names.
 */
package unnamed;

public final class Label {
    public final String name;
    public final int kind;

    public Label(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
