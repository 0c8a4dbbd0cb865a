package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialer.core.widget.VideoPlayerView;
import app.events.EventMessage;
import app.network.BackendTestSupport;
import localbackend.LocalBackend;
import cn.app_dialer.library.R;

/**
 * The detail page's guides: the wallpaper guide that the set-result popup opens (it marks itself
 * seen, only its own buttons close it, and its wallpaper button hands the detail page,
 * VideoDetailAdapter subscribed to GUIDE_CLICK_SET_WALLPAPER, the request to set the wallpaper),
 * and the WeChat bell guide's tutorial video.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailGuidesTest {
    /** Stands where the detail page listens. */
    public static class Listener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage message) {
            events.add(message.name);
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() {
        MMKV.defaultMMKV().encode("IS_SHOW_WALLPAPER_GUIDE_KEY", false);
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void theGuideIsMarkedSeenIgnoresBackAndItsButtonAsksForTheWallpaper() {
        WallpaperGuideActivity guide = Robolectric.buildActivity(WallpaperGuideActivity.class).setup().get();
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_SHOW_WALLPAPER_GUIDE_KEY", false));

        guide.onBackPressed();
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.tv_set_wallpaper).performClick();
        assertEquals(1, listener.events.size());
        assertEquals("GUIDE_CLICK_SET_WALLPAPER", listener.events.get(0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theExclusiveBellTutorialPlaysWithItsLengthOnTheSeekBar() throws Exception {
        // The page's native feed slot asks the started ad SDK for its ad.
        LocalBackend backend = BackendTestSupport.start();
        try {
            playTutorial();
        } finally {
            BackendTestSupport.stop(backend);
        }
    }

    private void playTutorial() {
        String tutorial = "https://media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tutorial), new ShadowMediaPlayer.MediaInfo(75000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatVideoActivity.class).putExtra("type", 2);
        WechatVideoActivity video = Robolectric.buildActivity(WechatVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SeekBar seekBar = video.findViewById(R.id.seekBar);
        assertTrue(seekBar.isEnabled());
        assertEquals(75, seekBar.getMax());
        assertEquals("01:15", ((TextView) video.findViewById(R.id.tv_video_all_time)).getText().toString());
        VideoPlayerView player = video.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
    }
}
