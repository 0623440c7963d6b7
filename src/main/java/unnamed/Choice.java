/*
 * One track that may be chosen, with how well it is supported; the period, track set, place in
 * the set and settings it is made with are not kept.
 */
package unnamed;

public final class Choice {
    public final int support;

    public Choice(int periodIndex, TrackSet trackSet, int trackIndex, Chooser chooser, int support) {
        this.support = support;
    }
}
