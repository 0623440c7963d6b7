/*
 * Follows a playback position: maps a time in microseconds to the index of the unit it falls in.
 */
package unnamed;

public interface Observer {
    long toUnitIndex(long timeUs);
}
