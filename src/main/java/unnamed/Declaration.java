/*
 * A declaration of the Kotlin type model: a class, type parameter, type alias or member.
 */
package unnamed;

public interface Declaration {
}
