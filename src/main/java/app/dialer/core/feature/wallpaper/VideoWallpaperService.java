/*
 * Plays a video file as a muted, looping live wallpaper. The file path is read from the default
 * MMKV store under WALLPAPER_FILE_PATH. Each engine creates a MediaPlayer when its surface appears
 * and releases it when the surface goes. Once preparation has finished, the engine pauses or
 * resumes the player as visibility changes. While alive, the engine is registered with the default
 * EventBus, so a CHANGE_WALLPAPER_RES message reloads the current file into the existing player. A
 * playback error clears the system wallpaper instead.
 */
package app.dialer.core.feature.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventMessage;

/**
 * VideoWallpaperService  视频壁纸服务
 */
public class VideoWallpaperService extends WallpaperService {
  private static final String TAG = "loewmwhfm4";

  @Override
  public Engine onCreateEngine() {
    Log.e(TAG, "->:onCreateEngine()");
    return new VideoEngine();
  }

  public class VideoEngine extends Engine implements MediaPlayer.OnPreparedListener,
      MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mediaPlayer;

    //是否准备完成 Surface 不可见的时候准备完成了 会中断播放 所以需要判定准备完成再播放
    private boolean prepared = false;

    public VideoEngine() {
    }

    /**
     * Reuses the current player: reset returns it to the idle state so setDataSource is allowed
     * again. Clearing prepared stops visibility changes from starting a player that is still
     * preparing. Nothing happens while no surface exists, because mediaPlayer is null then.
     */
    private void loadVideo() {
      String filePath =
          MMKV.defaultMMKV().decodeString("WALLPAPER_FILE_PATH");

      Log.e(TAG, "filePath--->" + filePath);
      if (mediaPlayer != null) {
        mediaPlayer.reset();
        prepared = false;
        try {
          this.mediaPlayer.setOnPreparedListener(this);
          this.mediaPlayer.setOnCompletionListener(this);
          this.mediaPlayer.setOnErrorListener(this);
          mediaPlayer.setLooping(true);//是否循环
          // Without this surface the decoded frames have nowhere to be drawn.
          mediaPlayer.setSurface(getSurfaceHolder().getSurface());//设置surface 重要！！！
          mediaPlayer.setVolume(0f, 0f);//音量
          mediaPlayer.setDataSource(filePath);
          // Returns at once; onPrepared later sets prepared and starts playback.
          mediaPlayer.prepareAsync();
        } catch (IOException e) {
          e.printStackTrace();
          clearWallpaper(getApplicationContext());
        }
      }
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      super.onCreate(surfaceHolder);
      Log.e(TAG, "->:VideoEngine -- onCreate()");
      // The guard keeps a repeated onCreate from registering the same subscriber twice.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    }

    @Override
    public void onDestroy() {
      super.onDestroy();

      Log.e(TAG, "->:VideoEngine -- onDestroy()");
      if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this);
      }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
      super.onSurfaceCreated(holder);
      Log.e(TAG, "->:VideoEngine -- onSurfaceCreated()");
      //实例化  
      Log.e(TAG, "->:VideoEngine -- onSurfaceCreated() start!");
      // A fresh player per surface; onSurfaceDestroyed releases it and sets the field back to
      // null.
      mediaPlayer = new MediaPlayer();
      loadVideo();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
      super.onSurfaceDestroyed(holder);
      if (mediaPlayer != null) {
        Log.e(TAG, "->:VideoEngine -- onSurfaceDestroyed()");
        mediaPlayer.stop();
        mediaPlayer.release();
        // Nulling the field makes loadVideo and onVisibilityChanged skip the released player.
        mediaPlayer = null;
      }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
      prepared = true;
      // Playback starts even if the wallpaper is hidden at this moment; the next
      // onVisibilityChanged(false) pauses it.
      mp.start();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      super.onVisibilityChanged(visible);
      Log.e(TAG, "->:VideoEngine -- onVisibilityChanged() visible:" + visible);
      // Visibility changes before preparation completes are ignored; onPrepared starts the player
      // itself.
      if (prepared && mediaPlayer != null) {
        if (visible) {
          mediaPlayer.start();
          Log.e(TAG, "->:VideoEngine -- onVisibilityChanged() mp->start");
        } else {
          mediaPlayer.pause();
          Log.e(TAG, "->:VideoEngine -- onVisibilityChanged() mp->pause");
        }
      }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      clearWallpaper(getApplicationContext());
      // Returning false marks the error as unhandled, so MediaPlayer goes on to call onCompletion,
      // which does nothing here.
      return false;
    }

    /**
     * MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wallpaperMessage(EventMessage msg) {
      if (msg == null || StringUtils.isEmpty(msg.name)) {
        return;
      }
      if (msg.name.equals("CHANGE_WALLPAPER_RES")) {
        Log.e(TAG, "更新壁纸资源");
        loadVideo();
      }
    }

    /**
     * WallpaperManager.clear falls back to the system default wallpaper; an IOException is only
     * printed.
     */
    public void clearWallpaper(Context context) {
      try {
        WallpaperManager instance = WallpaperManager.getInstance(context);
        instance.clear();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

}
