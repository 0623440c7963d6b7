/*
 * A session whose state changes, events, failures and messages reach ContentUtils' callbacks.
 */
package unnamed;

public interface Session {
}
