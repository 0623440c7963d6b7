/*
 * Stand-in for Expo's expo.modules.kotlin.jni.JNINoArgsFunctionBody (expo-modules-core): the body
 * of a native function that JavaScript calls without arguments.
 */
package expo.modules.kotlin.jni;

public interface JNINoArgsFunctionBody {
    Object invoke();
}
