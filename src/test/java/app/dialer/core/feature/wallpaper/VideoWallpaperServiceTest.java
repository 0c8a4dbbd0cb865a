package app.dialer.core.feature.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.events.EventMessage;

/**
 * The live wallpaper that the detail page's wallpaper button sets: its engine plays the file saved
 * under WALLPAPER_FILE_PATH, muted and looping, and reloads when the detail posts
 * CHANGE_WALLPAPER_RES for a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private WallpaperService.Engine engine;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String path : new String[]{"/sdcard/video/a-1.mp4", "/sdcard/video/b-2.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
    }

    @After
    public void tearDown() {
        if (engine != null) {
            engine.onDestroy();
        }
    }

    @Test
    public void theEnginePlaysTheSavedVideoMutedAndFollowsAChange() {
        MMKV.defaultMMKV().encode("WALLPAPER_FILE_PATH", "/sdcard/video/a-1.mp4");
        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        engine = service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceCreated(null);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource("/sdcard/video/a-1.mp4"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(0f, player.getLeftVolume(), 0f);

        MMKV.defaultMMKV().encode("WALLPAPER_FILE_PATH", "/sdcard/video/b-2.mp4");
        EventBus.getDefault().post(new EventMessage("CHANGE_WALLPAPER_RES", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("/sdcard/video/b-2.mp4"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
