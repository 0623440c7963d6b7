/*
 * Stand-in for Expo Audio's AudioRecorder, an audio recorder. Only its type is used.
 */
package expo.modules.audio;

public final class AudioRecorder {
}
