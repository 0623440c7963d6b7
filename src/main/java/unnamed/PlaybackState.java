/*
 * The state a session reports to ContentUtils.onState.
 */
package unnamed;

public interface PlaybackState {
}
