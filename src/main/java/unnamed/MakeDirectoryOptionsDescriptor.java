/*
 * Describes the MakeDirectoryOptions record to the record machinery as a single boolean field
 * named "intermediates" at index 0. The same class acts as the accessor: getField and setField
 * read and write that field by index, and any other index goes to Failures.fail.
 */
package unnamed;

import expo.modules.filesystem.legacy.MakeDirectoryOptions;
import expo.modules.kotlin.records.Field;

public final class MakeDirectoryOptionsDescriptor implements RecordDefinition {

   /**
    * The field entry registers a new instance of this class as its accessor, so reads and writes
    * of index 0 come back to getField and setField.
    */
   public static final RecordDescriptor descriptor = new RecordDescriptor(
      MakeDirectoryOptions.class,
      new Holder[]{new Holder(RecordMarker.class, ValueType.BOOLEAN)},
      new FieldDescriptor[]{
         new FieldDescriptor("intermediates", new Holder[]{new Holder(Field.class, ValueType.BOOLEAN)}, FieldKinds.BOOLEAN, 0, new MakeDirectoryOptionsDescriptor())},
      new ApiVersion[]{new ApiVersion(29), new ApiVersion(29), new ApiVersion(29), new ApiVersion(29), new ApiVersion(29)}
   );

   @Override
   public final Object getField(int index, Object object) {
      if (index == 0) {
         // getClass makes a null record throw before the cast.
         object.getClass();
         return ((MakeDirectoryOptions)object).getIntermediates();
      } else {
         Failures.fail(String.valueOf(index));
         // Reached only if Failures.fail returns instead of throwing.
         return null;
      }
   }

   @Override
   public final void setField(Object record, int index, Object value) {
      if (index == 0) {
         MakeDirectoryOptions options = (MakeDirectoryOptions)record;
         // A null value throws here, and a value that is not a Boolean fails the cast.
         value.getClass();
         options.intermediates = (Boolean)value;
      } else {
         Failures.fail(String.valueOf(index));
      }
   }
}
