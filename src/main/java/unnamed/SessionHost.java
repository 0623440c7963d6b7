/*
 * The controller side of a session connection: the handler whose thread it lives on, the waiter
 * for its connection and the notifier of its listeners. release ends the connection.
 */
package unnamed;

import android.os.Handler;

public final class SessionHost {
    public final Handler handler;
    public final ConnectionWaiter waiter;
    public final Notifier notifier = new Notifier();
    public boolean connected;
    public boolean released;

    public SessionHost(Handler handler, ConnectionWaiter waiter) {
        this.handler = handler;
        this.waiter = waiter;
    }

    public void release() {
        released = true;
        connected = false;
    }
}
