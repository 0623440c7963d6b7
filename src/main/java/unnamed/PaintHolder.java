/*
 * A span that carries a paint for the text it covers.
 */
package unnamed;

public interface PaintHolder {
}
