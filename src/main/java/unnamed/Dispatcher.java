/*
 * Hands an event on; outcome collects what handling it gave.
 */
package unnamed;

public interface Dispatcher {
    void dispatch(Event event, Outcome outcome);
}
