/*
 * Reads and writes a record's fields by their index.
 */
package unnamed;

public interface RecordDefinition {

    Object getField(int index, Object record);

    void setField(Object record, int index, Object value);
}
