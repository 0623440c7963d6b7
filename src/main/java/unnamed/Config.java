/*
 * A configuration handed to a target.
 */
package unnamed;

public final class Config {
}
