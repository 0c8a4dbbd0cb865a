/*
 * The app's video player, on the platform's MediaPlayer. It plays one source at a time into its
 * render view (a TextureView made once by createView), loops and starts by itself when told to,
 * and reports to its listeners (ConfigManager): onBindPage once the source is prepared, and the
 * play events EVT_PLAY_BEGIN (2004) when playing starts or resumes, EVT_PLAY_PROGRESS (2005)
 * about once a second while playing, EVT_PLAY_END (2006) at the end of a source that does not
 * loop and EVT_PLAY_LOADING (2007) while it prepares or buffers. Positions and durations in
 * events, getDuration and seekTo are in seconds. With enableCache, a remote source is also saved
 * in the cache folder in the background, and a saved copy is played in place of the url from then
 * on. stop drops the prepared source (play prepares it again); release also forgets the listeners.
 * All calls and callbacks are on the main thread.
 */
package player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoPlayer {
    public static final int EVT_PLAY_BEGIN = 2004;
    public static final int EVT_PLAY_PROGRESS = 2005;
    public static final int EVT_PLAY_END = 2006;
    public static final int EVT_PLAY_LOADING = 2007;
    public static final String KEY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String KEY_DURATION = "EVT_PLAY_DURATION";

    private static final String TAG = "VideoPlayer";
    private static final long PROGRESS_INTERVAL = 1000;
    /**
     * Urls being saved to a cache folder, so each is downloaded once at a time.
     */
    private static final Set<String> DOWNLOADING = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ConfigManager> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private TextureView renderView;
    private Surface surface;
    private File cacheDir;
    private String source;
    private boolean looping;
    private boolean autoPlay;
    private boolean showControls;
    private boolean prepared;
    private boolean playWhenPrepared;
    private float rate = 1f;
    private float appliedRate = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                notifyEvent(EVT_PLAY_PROGRESS, positionBundle());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            attachSurface(surfaceTexture);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    public VideoPlayer(Context context) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * With controls shown, a tap on the render view pauses or resumes.
     */
    public void setShowControls(boolean showControls) {
        this.showControls = showControls;
    }

    public void enableCache(String folderName, Context context) {
        cacheDir = new File(context.getCacheDir(), folderName);
        cacheDir.mkdirs();
    }

    /**
     * The render view, made on the first call; later calls return the same view.
     */
    public View createView(Context context) {
        if (renderView == null) {
            setRenderView(new TextureView(context));
        }
        return renderView;
    }

    public void setRenderView(View view) {
        if (!(view instanceof TextureView)) {
            return;
        }
        renderView = (TextureView) view;
        renderView.setSurfaceTextureListener(surfaceListener);
        renderView.setOnClickListener(v -> {
            if (!showControls) {
                return;
            }
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        });
        if (renderView.isAvailable()) {
            attachSurface(renderView.getSurfaceTexture());
        }
    }

    public void addListener(ConfigManager listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Drops the current source and prepares this one; it starts once prepared when auto play is
     * on or play was called.
     */
    public void setSource(String url) {
        releaseMediaPlayer();
        source = url;
        playWhenPrepared = autoPlay;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(looping);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> onPrepared(player));
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            notifyEvent(EVT_PLAY_END, positionBundle());
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                notifyEvent(EVT_PLAY_LOADING, new Bundle());
            }
            return false;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "error " + what + "/" + extra + " playing " + url);
            handler.removeCallbacks(progressTask);
            return true;
        });
        try {
            player.setDataSource(resolve(url));
            notifyEvent(EVT_PLAY_LOADING, new Bundle());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + url, e);
        }
    }

    public void play() {
        if (prepared) {
            start();
            return;
        }
        if (mediaPlayer == null && !TextUtils.isEmpty(source)) {
            setSource(source);
        }
        playWhenPrepared = true;
    }

    public void pause() {
        playWhenPrepared = false;
        handler.removeCallbacks(progressTask);
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        playWhenPrepared = false;
        releaseMediaPlayer();
    }

    public void release() {
        stop();
        listeners.clear();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void seekTo(int seconds) {
        if (prepared) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public float getDuration() {
        return prepared ? mediaPlayer.getDuration() / 1000f : 0;
    }

    public void setRate(float rate) {
        this.rate = rate;
        if (prepared) {
            applyRate();
        }
    }

    private void onPrepared(MediaPlayer player) {
        if (player != mediaPlayer) {
            return;
        }
        prepared = true;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DURATION, player.getDuration() / 1000);
        for (ConfigManager listener : new ArrayList<>(listeners)) {
            listener.onBindPage(null, this, bundle);
        }
        if (playWhenPrepared) {
            start();
        }
    }

    private void start() {
        mediaPlayer.start();
        applyRate();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DURATION, mediaPlayer.getDuration() / 1000);
        notifyEvent(EVT_PLAY_BEGIN, bundle);
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    private void applyRate() {
        if (mediaPlayer.isPlaying() && rate != appliedRate) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(rate));
            appliedRate = rate;
        }
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        appliedRate = 1f;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void attachSurface(SurfaceTexture surfaceTexture) {
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private Bundle positionBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROGRESS, mediaPlayer.getCurrentPosition() / 1000);
        bundle.putInt(KEY_DURATION, mediaPlayer.getDuration() / 1000);
        return bundle;
    }

    private void notifyEvent(int event, Bundle bundle) {
        for (ConfigManager listener : new ArrayList<>(listeners)) {
            listener.onBindPageAt(null, this, event, bundle);
        }
    }

    /**
     * The saved copy of a remote url when there is one; otherwise the url itself, which starts
     * being saved when the cache is on.
     */
    private String resolve(String url) {
        if (cacheDir == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            return file.getPath();
        }
        download(url, file);
        return url;
    }

    private static void download(String url, File file) {
        synchronized (DOWNLOADING) {
            if (!DOWNLOADING.add(url)) {
                return;
            }
        }
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new IOException("HTTP " + code + " for " + url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                if (!part.renameTo(file)) {
                    part.delete();
                }
            } catch (IOException e) {
                part.delete();
            } finally {
                synchronized (DOWNLOADING) {
                    DOWNLOADING.remove(url);
                }
            }
        }, "video-cache").start();
    }
}
