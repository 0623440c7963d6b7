/*
 * Waits for a controller's connection: once ready, the host is handed to onConnected.
 */
package unnamed;

public final class ConnectionWaiter {
    public final Listener onConnected;
    public boolean ready;
    public SessionHost pendingHost;

    public ConnectionWaiter(Listener onConnected) {
        this.onConnected = onConnected;
    }

    public void onReady(SessionHost host) {
        pendingHost = null;
        onConnected.invoke(host);
    }
}
