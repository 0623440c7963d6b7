/*
 * Stand-in for Expo Audio's Metadata, the now-playing metadata. Only its type is used.
 */
package expo.modules.audio;

public final class Metadata {
}
