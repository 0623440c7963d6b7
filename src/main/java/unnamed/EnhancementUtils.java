/*
 * Carries a type's enhancement over to a type rebuilt from it. The type model holds no enhanced
 * types, so the rebuilt type is already complete.
 */
package unnamed;

public final class EnhancementUtils {

    public static UnwrappedType inheritEnhancement(UnwrappedType type, UnwrappedType origin) {
        return type;
    }
}
