/*
 * A unique marker value, known by its name.
 */
package unnamed;

public final class NamedSymbol {
    public final String name;
    public final int kind;

    public NamedSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
