/*
 * The player state a session reports; a new position gives a new state.
 */
package unnamed;

public final class PlayerInfo {
    public final PlaybackInfo positionInfo;

    public PlayerInfo(PlaybackInfo positionInfo) {
        this.positionInfo = positionInfo;
    }

    public PlayerInfo withPositionInfo(PlaybackInfo positionInfo) {
        return new PlayerInfo(positionInfo);
    }
}
