/*
 * Stand-in for Expo Audio's RecordingOptions, the recording options. Only its type is used.
 */
package expo.modules.audio;

public final class RecordingOptions {
}
