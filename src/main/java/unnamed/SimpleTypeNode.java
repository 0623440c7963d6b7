/*
 * A type that is neither flexible nor a type-parameter bound pair, such as a SimpleType.
 */
package unnamed;

public interface SimpleTypeNode extends TypeNode {
}
