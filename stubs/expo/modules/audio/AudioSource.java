/*
 * Stand-in for Expo Audio's AudioSource, the source an audio player plays. Only its type is used.
 */
package expo.modules.audio;

public final class AudioSource {
}
