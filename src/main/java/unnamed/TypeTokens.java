/*
 * Kotlin's reflection for the app's helpers: the KType of a Java class, non-null or nullable, and
 * the factory and logger that give its Kotlin classes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KType;

public final class TypeTokens {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
    public static final TypeLogger logger = new TypeLogger();

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }
}
