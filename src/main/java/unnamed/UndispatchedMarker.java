/*
 * The element, its own key, that marks a context some task started without dispatching.
 */
package unnamed;

public final class UndispatchedMarker extends ExecutionContext {
    public static final UndispatchedMarker KEY = new UndispatchedMarker();

    private UndispatchedMarker() {
        elements.put(this, this);
    }
}
