/*
 * Size arithmetic of the call-show player: fitSize scales a video to the largest size that fits
 * the container while keeping the video's aspect ratio.
 */
package app.dialer.core.util;

import android.util.Pair;

public class SizeUtils {

    /**
     * Container (width, height) and video (width, height) in pixels; returns the scaled video size.
     * For a 1080x1920 container and a 1280x720 video: 1080x607.
     */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> container, Pair<Integer, Integer> video) {
        double scale = Math.min(container.first / (double) video.first, container.second / (double) video.second);
        return new Pair<>((int) (video.first * scale), (int) (video.second * scale));
    }
}
