/*
 * An event that a session reports when a request ends and that callbacks hand on to their sinks.
 */
package unnamed;

public interface Event {
}
