package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialer.core.model.UserRingModel;
import app.dialer.core.widget.FloatingCallView;
import video.DefaultVideoProvider;
import video.VideoRepository;

/**
 * The call shows that were set: the incoming-call overlay plays the video recorded for the calling
 * number, else the default one.
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowRecordTest {
    private Application app;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private boolean failed;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String path : new String[]{"/sdcard/mine.mp4", "/sdcard/default.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
    }

    private FloatingCallView overlay() {
        FloatingCallView view = new FloatingCallView(app);
        view.setListener(new FloatingCallView.CallListener() {
            @Override
            public void onHangup() {
            }

            @Override
            public void onAnswer() {
            }

            @Override
            public void onFailed() {
                failed = true;
            }
        });
        return view;
    }

    private static UserRingModel record(String number, String video) {
        UserRingModel record = new UserRingModel();
        record.setPhoneNumber(number);
        record.setVideoLocalPath(video);
        record.setAudioLocalPath(video.replace(".mp4", ".aac"));
        return record;
    }

    @Test
    public void theNumbersOwnVideoComesBeforeTheDefault() {
        VideoRepository.insert(app, record("10086", "/sdcard/mine.mp4"));
        UserRingModel fallback = record(null, "/sdcard/default.mp4");
        DefaultVideoProvider.getInstance().insert(fallback);

        overlay().showCall("10086");
        assertEquals(DataSource.toDataSource("/sdcard/mine.mp4"), players.get(players.size() - 1).getDataSource());
        overlay().showCall("10010");
        assertEquals(DataSource.toDataSource("/sdcard/default.mp4"), players.get(players.size() - 1).getDataSource());
        assertFalse(failed);
    }
}
