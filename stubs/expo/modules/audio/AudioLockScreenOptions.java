/*
 * Stand-in for Expo Audio's AudioLockScreenOptions, the lock-screen controls options. Only its type is used.
 */
package expo.modules.audio;

public final class AudioLockScreenOptions {
}
