/*
 * Finishes a request: marks it handled and records the slot in the outcome.
 */
package unnamed;

public final class Dispatch {
    private Dispatch() {
    }

    public static void finish(Request request, Outcome outcome, int slot, Marker marker) {
        request.handled = true;
        outcome.slot = slot;
    }
}
