/*
 * The data a format needs to set up content protection; none is read here.
 */
package unnamed;

public final class DrmInitData {
}
