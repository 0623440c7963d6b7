/*
 * The performance point a hardware H.264 decoder is expected to cover: 1280x720 at 60 frames per
 * second, made once by prepare.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class VideoCodecHelper {
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint target;

    public static synchronized void prepare() {
        if (target == null) {
            target = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
        }
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint targetPerformancePoint() {
        return target;
    }
}
