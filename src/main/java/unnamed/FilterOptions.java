/*
 * How a type is read: where it is used, whether the default applies, whether it is unrestricted,
 * the filters already being visited (null for none) and flag bits.
 */
package unnamed;

import java.util.Set;

public final class FilterOptions {
    public final TypeParameter parameter;
    public final boolean defaultFlag;
    public final boolean unrestricted;
    public final Set filters;
    public final int flags;

    public FilterOptions(TypeParameter parameter, boolean defaultFlag, boolean unrestricted, Set filters, int flags) {
        this.parameter = parameter;
        this.defaultFlag = defaultFlag;
        this.unrestricted = unrestricted;
        this.filters = filters;
        this.flags = flags;
    }
}
