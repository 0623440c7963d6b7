/*
 * Handles a request in a slot and gives its result.
 */
package unnamed;

public interface Handler {
    Object handle(Request request, Outcome outcome, int slot);
}
