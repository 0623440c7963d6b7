/*
 * Stand-in for Expo Audio's AudioPlayer, an audio player. Only its type is used.
 */
package expo.modules.audio;

public final class AudioPlayer {
}
