/*
 * Describes a record class: its annotation entries, its fields (each with the accessor that reads
 * and writes it) and the API levels it names.
 */
package unnamed;

public final class RecordDescriptor {
    public final Class<?> type;
    public final Holder[] annotations;
    public final FieldDescriptor[] fields;
    public final ApiVersion[] versions;

    public RecordDescriptor(Class<?> type, Holder[] annotations, FieldDescriptor[] fields, ApiVersion[] versions) {
        this.type = type;
        this.annotations = annotations;
        this.fields = fields;
        this.versions = versions;
    }
}
