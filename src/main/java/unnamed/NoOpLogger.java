/*
 * Implements Logger without declaring any members, so only what Logger itself defines is used.
 */
package unnamed;

public final class NoOpLogger implements Logger {
}
