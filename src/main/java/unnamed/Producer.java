/*
 * Makes one choice per track of a track set in a period.
 */
package unnamed;

public interface Producer {
    RegularEntryList createChoices(int periodIndex, TrackSet trackSet, int[] support);
}
