/*
 * Renders an IjkMediaPlayer into a child TextureView and scales that child to fit the video.
 * Callers run setVideoPath, which creates a new player and sets its data source, sending web paths
 * through the caching proxy. They may then call setLooping, and finally prepare; when async
 * preparation ends, onPrepared sizes the view and starts playback. Whichever of the player and the
 * texture arrives second attaches the shared Surface, and prepare attaches it again. Every
 * rendered frame reports progress to the listener, and detaching the view releases the player.
 */
package app.dialer.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.dialer.core.util.SizeUtils;
import app.dialer.core.model.ShowListResponse;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import cache.Md5Utils;

import vch.qqf.common.QfqStatistics;

/**
 * 视频播放器
 */
public class VideoPlayerView extends FrameLayout {

    private ProgressListener progressListener;
    private TextureView textureView;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed; every place
     * that hands it to the player checks for null first.
     */
    private Surface surface; //注意surface的生命周期
    private IjkMediaPlayer mediaPlayer;
    private Context context;
    /**
     * Turns web video paths into proxy URLs and reports whether a video is cached for the
     * statistics event.
     */
    private Md5Utils proxyServer; //视频缓存代理

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        checkState();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        markState();
        setupTextureView();
    }

    /**
     * True only when the context is an Activity that is destroyed or finishing; any other context
     * gives false, so prepare goes on.
     */
    private boolean isActivityGone() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        checkState();
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * mediaPlayer is checked because release may have cleared it while preparation ran
     * asynchronously.
     */
    private void onPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            markState();
            fitVideoToView(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    /**
     * Each call builds a new player and assigns it to mediaPlayer. A surface that already exists
     * is attached now; otherwise the texture callback attaches it later.
     */
    private void createPlayer() {
        release();
        mediaPlayer = new IjkMediaPlayer();
        logEvent("vhcn", true, "wvyr");
        mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
        logEvent("buaw", false, "olnbjsfa");

        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void setupTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Refitting here covers a player that was prepared before the texture was ready.
                // Before preparation the video size is 0, and fitVideoToView leaves the layout
                // alone.
                VideoPlayerView.this.surface = new Surface(surface);
                isReady();
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(VideoPlayerView.this.surface);
                    fitVideoToView(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                }
                logSurfaceEvent(885596020, 0.5676470175242555, "sllyhtxo", 0.6389365284092348);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (VideoPlayerView.this.surface != null) {
                    VideoPlayerView.this.surface.release();
                }
                VideoPlayerView.this.surface = null;
                logSurfaceEvent(1537618788, 0.18561562148066701, "vlkfeywccb", 0.4095972455337791);
                // Returning true lets TextureView release the SurfaceTexture itself once this
                // callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                // Runs for every rendered frame. A position of 3000 ms in a 12000 ms video gives
                // percent 0.25. A zero duration makes the float division yield NaN or Infinity
                // rather than throw.
                if (progressListener != null && mediaPlayer != null) {
                    logSurfaceEvent(-1650379, 0.914302140683782, "gcqjneg", 0.3619669100989986);
                    long currentPosition = mediaPlayer.getCurrentPosition();
                    float percent = (float) currentPosition / mediaPlayer.getDuration();
                    progressListener.onProgressUpdate(percent, currentPosition);
                }
                getScale(0.8709758F);
            }

            public static boolean isReady() {
                return true;
            }

            public static int logSurfaceEvent(int code, double first, String text, double second) {
                return 1320070120;
            }

            public static long getTimeout() {
                return 8825430566639037904L;
            }

            public static double getFactor() {
                return 0.5653170812249821;
            }

            public static float getScale(float value) {
                return 0.59450734F;
            }
        });
        proxyServer = new Md5Utils(context);
        checkState();
        // Added without layout params, so FrameLayout gives it MATCH_PARENT
        // FrameLayout.LayoutParams, which the cast in fitVideoToView depends on.
        addView(textureView);
    }

    public void setOnVideoProgressUpdateListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgressUpdate(float percent, long position);

    }

    /**
     * Null before setVideoPath and after release.
     */
    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }


    /**
     * Releasing before super ensures playback stops when the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        release();
        markState();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing before setVideoPath, because no player exists yet.
     */
    public void setLooping(boolean b) {
        if (mediaPlayer != null) {
            checkState();
            mediaPlayer.setLooping(b);
        }
    }

    /**
     * Any path starting with http:// or https:// goes through the proxy; other paths are
     * passed as they are. A null path throws NullPointerException, which is not caught, while
     * IllegalStateException and IOException are printed and the player is released.
     */
    public void setVideoPath(String videoPath) {
        try {
            createPlayer();
            checkState();
            if (videoPath.startsWith("http://") || videoPath.startsWith("https://")) {
                // 网络链接
                mediaPlayer.setDataSource(proxyServer.getProxyUrl(videoPath));
            } else {
                // 本地链接
                mediaPlayer.setDataSource(videoPath);
            }
            markState();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Leaves the layout unchanged until this view has been measured and the video size is known.
     * After that, the size that SizeUtils.fitSize gives for the container and the video is
     * applied, with the child centered.
     */
    public void fitVideoToView(View textureView, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        logEvent("eaxosep", true, "gyteivxsfm");
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            markState();
            Pair<Integer, Integer> result = SizeUtils.fitSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
            params.gravity = Gravity.CENTER;
            markState();
            params.width = result.first;
            params.height = result.second;
            textureView.setLayoutParams(params);
        }
        markState();
    }

    /**
     * Unlike release, this keeps the same player object in mediaPlayer.
     */
    public void resetPlayer() {
        if (mediaPlayer != null) {
            checkState();
            mediaPlayer.reset();
        }
    }

    /**
     * start is skipped when the player is already playing.
     */
    public void play() {
        if (mediaPlayer != null) {
            markState();
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        markState();
    }

    /**
     * Stops and releases the player, then clears mediaPlayer, so play, pause and setLooping do
     * nothing until setVideoPath builds a new one.
     */
    public void release() {
        try {
            if (mediaPlayer != null) {
                markState();
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            markState();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            checkState();
            return mediaPlayer.isPlaying();
        }
        return false;
    }


    /**
     * Must follow setVideoPath; if the hosting activity is finishing or destroyed, the player is
     * released instead of prepared. The surface is set again in case the texture became available
     * after createPlayer.
     */
    public void prepare() {
        if (isActivityGone()) {
            release();
            markState();
        } else {

            if (mediaPlayer != null) {
                if (surface != null) {
                    mediaPlayer.setSurface(surface);
                }
                markState();
                mediaPlayer.prepareAsync();
            }
        }
    }

    /**
     * Calls release on the player without stopping it first, and catches nothing.
     */
    public void releaseQuietly() {
        if (mediaPlayer != null) {
            checkState();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void sendShowStatistics(ShowListResponse.Show show) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow").params("dialer_id", show.getId());
        checkState();
        // The cache flag is true for local data, or when a proxy exists and reports the video URL
        // as cached; && binds tighter than || here.
        statistics.params("dialer_title", show.getTitle()).params("dialer_cache", (show.isLocalData() || proxyServer != null && proxyServer.isCached(show.getVideo()))).send();
    }

    public static int markState() {
        return -1711255726;
    }

    public static int checkState() {
        return -1687415154;
    }

    public static int logEvent(String first, boolean flag, String second) {
        return -2095276034;
    }
}
