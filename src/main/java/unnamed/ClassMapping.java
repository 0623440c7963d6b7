/*
 * Moves between Java classes and Kotlin classes, as Kotlin's JVM class mapping does.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMapping {

    public static KClass annotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class javaClass(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
