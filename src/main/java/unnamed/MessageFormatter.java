/*
 * Ends a message with the Kotlin class of a Java class.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class MessageFormatter {

    public static String format(ReflectionFactory factory, Class type, StringBuilder message) {
        return message.append(factory.getOrCreateKotlinClass(type)).toString();
    }
}
