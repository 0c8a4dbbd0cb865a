/*
 * Makes the app's video players (one per VideoPagerView).
 */
package factory;

import android.content.Context;

import player.VideoPlayer;

public class VideoPlayerFactory {

    public static VideoPlayer create(Context context) {
        return new VideoPlayer(context);
    }
}
