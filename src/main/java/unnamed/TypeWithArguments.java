/*
 * A type with its type arguments in order, outermost class's arguments last.
 */
package unnamed;

import java.util.List;

public interface TypeWithArguments extends TypeNode {
    List getArguments();
}
