/*
 * Marks a class as a record whose fields are read and written through a RecordDescriptor.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RecordMarker {
}
