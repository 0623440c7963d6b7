/*
 * Describes a record class: its annotation entries, its fields and the API levels it names. get
 * and set reach a field by name through the field's accessor.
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

    public Object get(Object record, String name) {
        FieldDescriptor field = field(name);
        return field.accessor.getField(field.index, record);
    }

    public void set(Object record, String name, Object value) {
        FieldDescriptor field = field(name);
        field.accessor.setField(record, field.index, value);
    }

    private FieldDescriptor field(String name) {
        for (FieldDescriptor field : fields) {
            if (field.name.equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + type.getName());
    }
}
