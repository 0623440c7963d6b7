/*
 * The settings under which track choices are made; every choice keeps the one it was made under.
 */
package unnamed;

public final class Chooser {
}
