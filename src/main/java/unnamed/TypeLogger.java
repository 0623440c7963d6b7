/*
 * Gives the Kotlin class of a Java class, as Kotlin's reflection makes it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeLogger {

    public KClass log(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
