/*
 * Finds the platform's decoders for a MIME type through Media3's MediaCodecUtil, which reads the
 * platform codec list.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

public final class DecoderLookup {

    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        ArrayList decoders = new ArrayList();
        try {
            for (MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)) {
                decoders.add(new DecoderInfo(info.capabilities));
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new DecoderQueryException(e);
        }
        return decoders;
    }

    // The type whose decoders can also play format, such as H.265 for some Dolby Vision, or null.
    public static String getAlternativeMimeType(TrackFormat format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(
                new Format.Builder().setSampleMimeType(format.sampleMimeType).setCodecs(format.codecs).build());
    }
}
