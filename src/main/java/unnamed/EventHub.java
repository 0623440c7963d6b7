/*
 * Where playback events come from; callbacks made for it are told its counts and sizes.
 */
package unnamed;

public final class EventHub {
}
