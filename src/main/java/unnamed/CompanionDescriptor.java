/*
 * The companion object of a class.
 */
package unnamed;

public interface CompanionDescriptor {
}
