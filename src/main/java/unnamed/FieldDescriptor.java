/*
 * Describes one record field: its name, annotation entries, kind, index, and the accessor that
 * reads and writes it.
 */
package unnamed;

public final class FieldDescriptor {
    public final String name;
    public final Holder[] annotations;
    public final FieldKinds kind;
    public final int index;
    public final RecordDefinition accessor;

    public FieldDescriptor(String name, Holder[] annotations, FieldKinds kind, int index, RecordDefinition accessor) {
        this.name = name;
        this.annotations = annotations;
        this.kind = kind;
        this.index = index;
        this.accessor = accessor;
    }
}
