/* Stand-in for ijkplayer (tv.danmaku.ijk.media.player; not served by a registry). */
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/** The player interface the app's listeners are written against. */
public interface IMediaPlayer {
    /** The first video frame was drawn. */
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
