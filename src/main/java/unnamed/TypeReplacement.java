/*
 * Rebuilds a simple type with other arguments or attributes; the mode bits say which of its own
 * to keep, as CommonUtils.replace reads them.
 */
package unnamed;

import java.util.List;

public final class TypeReplacement {

    public static SimpleType replaceArguments(SimpleType type, List arguments, TypeSet attributes, int mode) {
        return CommonUtils.replace(CommonUtils.asPlain(type), arguments, attributes, mode);
    }
}
