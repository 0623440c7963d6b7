/*
 * One track that may be chosen: its period, its set and place in the set, the settings it is
 * chosen under, and how well it is supported there.
 */
package unnamed;

public final class Choice {
    public final int periodIndex;
    public final TrackSet trackSet;
    public final int trackIndex;
    public final Chooser chooser;
    public final int support;

    public Choice(int periodIndex, TrackSet trackSet, int trackIndex, Chooser chooser, int support) {
        this.periodIndex = periodIndex;
        this.trackSet = trackSet;
        this.trackIndex = trackIndex;
        this.chooser = chooser;
        this.support = support;
    }
}
