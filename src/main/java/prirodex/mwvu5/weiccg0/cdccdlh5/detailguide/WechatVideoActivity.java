/*
 * Plays one of two looping videos, chosen by the launching intent's "type" extra, with a seek bar,
 * elapsed and total time labels, a play/pause toggle and a native ad view. initUi binds views,
 * wires listeners, then loadVideo sets the path and the progress and prepared listeners before
 * calling prepare(). The prepared callback starts playback, enables the seek bar and sets its
 * range in seconds. The seeking flag is shared by the seek bar listener and the progress callback,
 * so the bar and time label stop updating while the user drags. Lifecycle callbacks pause, resume
 * and release the player.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import ad.feed.view.NativeAdView;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;
import app.dialer.core.widget.VideoPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.support.DateUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseActivity2 {

    private ImageView backView;
    private ImageView playStatusView;
    private TextView nowTimeText;
    private TextView durationText;
    private SeekBar seekBar;
    private NativeAdView nativeFeed;
    /**
     * Selects the video in loadVideo; it stays 1 unless the intent carries another value, and only
     * 1 and 2 map to a video.
     */
    private int type = 1;
    private VideoPlayerView videoView;
    /**
     * True between the user touching and releasing the seek bar; while set, progress updates from
     * the player leave the bar and time label alone.
     */
    private boolean seeking;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Views must be bound first, because initListeners and loadVideo read the fields bindViews
        // fills and would see null otherwise.
        bindViews();
        initListeners();
        loadVideo();
        releaseNativeFeed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_video;
    }
    
    /**
     * Asks the native ad view to load an ad; this is skipped when the layout has no view with that
     * id.
     */
    private void releaseNativeFeed() {
        if (nativeFeed != null) {
            nativeFeed.requestAd();
        }
    }

    private void loadVideo() {
        String videoUrl = null;
        // Any type other than 1 or 2 leaves videoUrl null, so the empty check below skips loading
        // and no video is shown.
        if (type == 1) {
            videoUrl = "https://media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (type == 2) {
            videoUrl = "https://media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        if (!StringUtils.isEmpty(videoUrl) && videoView != null) {
            videoView.setVideoPath(videoUrl);
            videoView.setLooping(true);
            videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
                @Override
                public void onProgressUpdate(float progress, long position) {
                    int currentSec = (int) (position / 1000);
                    // Both updates are skipped while seeking is set, so player progress does not
                    // pull the thumb away from the user's finger.
                    if (seekBar != null && !seeking) {
                        seekBar.setProgress(currentSec);
                    }
                    if (nowTimeText != null && !seeking) {
                        nowTimeText.setText(DateUtils.formatDuration(currentSec) + "");
                    }
                }
            });
            // The prepared listener is registered before prepare() is called below, so it is in
            // place when preparation finishes; if no player exists yet, none is registered and
            // nothing here starts playback or enables the seek bar.
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {
                        if (videoView.getMediaPlayer() != null) {
                            videoView.fitVideoToView(videoView.getTextureView(),
                                    videoView.getMediaPlayer().getVideoWidth(),
                                    videoView.getMediaPlayer().getVideoHeight());
                            videoView.getMediaPlayer().start();
                        }
                        seekBar.setEnabled(true);
                        // Duration is in milliseconds and the bar counts whole seconds: a 95000 ms
                        // video gives a maximum of 95, and the total time label is formatted from
                        // the same 95.
                        int allTimeSec = (int) videoView.getMediaPlayer().getDuration() / 1000;
                        seekBar.setMax(allTimeSec);
                        if (durationText != null) {
                            durationText.setText(DateUtils.formatDuration(allTimeSec) + "");
                        }
                    }
                });
            }
            videoView.prepare();
        }
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        playStatusView = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        durationText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeed = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();

        });
        QfqFunctionUtil.setClickEvent(playStatusView, () -> {
            togglePlayPause();

        });
        // Kept disabled until onPrepared, when the duration and so the bar's range are known.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; progress coming from the player sets the
                // label in the progress listener instead.
                if (fromUser && nowTimeText != null) {
                    nowTimeText.setText(DateUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Converts the bar's seconds back to milliseconds: releasing the thumb at 42
                    // seeks to 42000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    /**
     * The icon shows the opposite of the new state: after pausing it shows play, and after
     * resuming it shows pause.
     */
    private void togglePlayPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusView.setImageResource(R.drawable.icon_playback_play);
            } else {
                videoView.play();
                playStatusView.setImageResource(R.drawable.icon_playback_pause);

            }
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player when the activity is destroyed, after the base class's own
            // teardown.
            videoView.releaseQuietly();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Playback stops whenever the screen leaves the foreground.
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // onResume also runs right after creation, so play is called once on launch as well as
            // on every return to the foreground.
            videoView.play();
        }
    }
}
