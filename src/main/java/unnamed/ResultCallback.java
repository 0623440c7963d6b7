/*
 * Applies what a media session sent to the state a controller keeps of it.
 */
package unnamed;

public interface ResultCallback {
    void onConnectionResult(SessionState sessionState);
}
