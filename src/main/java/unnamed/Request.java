/*
 * A request to hand an event on; it is handled once.
 */
package unnamed;

public final class Request {
    public final Event event;
    public boolean handled;

    public Request(Event event) {
        this.event = event;
    }

    public boolean isHandled() {
        return handled;
    }
}
