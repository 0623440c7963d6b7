/*
 * Metadata that comes with a media format, such as stream comments; none is read here.
 */
package unnamed;

public final class Metadata {
}
