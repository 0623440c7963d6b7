/*
 * A decoder that the platform lists, with its capabilities for the looked-up type (null when it
 * gives none).
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class DecoderInfo {
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public DecoderInfo(MediaCodecInfo.CodecCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
