/*
 * What is recorded about a class.
 */
package unnamed;

public interface ClassMetadata {
}
