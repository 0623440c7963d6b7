/*
 * How a video format is projected (such as for spherical video); none is read here.
 */
package unnamed;

public final class ProjectionInfo {
}
