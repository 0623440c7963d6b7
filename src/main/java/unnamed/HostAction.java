/*
 * Work handed to the React host's executor; 1 is the only kind: start the host.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

public final class HostAction implements Callable<Object> {
    private final ReactHostImpl host;

    public HostAction(int kind, ReactHostImpl host) {
        this.host = host;
    }

    @Override
    public Object call() {
        host.start();
        return null;
    }
}
