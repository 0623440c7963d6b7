/*
 * Stand-in for Expo's expo.modules.kotlin.jni.JNIFunctionBody (expo-modules-core): the body of a
 * native function that JavaScript calls with arguments.
 */
package expo.modules.kotlin.jni;

public interface JNIFunctionBody {
    Object invoke(Object[] args);
}
