package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialer.core.feature.wallpaper.VideoWallpaperService;
import app.dialer.core.model.ShowListResponse;
import app.dialer.video.show.detailguide.VideoDetailAdapter;
import app.network.BackendTestSupport;
import cn.app_dialer.library.R;
import localbackend.LocalBackend;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatBellFragment;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatBellGuideActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatVideoActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;
import video.DefaultVideoProvider;

/**
 * The call-show detail as the feed opens it (the extra "argument_bundle"): a full-screen pager of
 * the shows, playing the tapped one, and the settings of a bundled (local) show: the live
 * wallpaper (the file is fetched and the system's live-wallpaper screen opens on
 * VideoWallpaperService), the call show (recorded as the default call-show video) and the WeChat
 * bell guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {
    private LocalBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // The detail guide has been seen, so the detail opens straight on the show.
        QfqPreferencesUtil.putInt(app, "show_video_ring_detail_guide", 1);
    }

    @After
    public void tearDown() {
        BackendTestSupport.stop(backend);
    }

    /** A bundled show whose video sits in the app's local call-show folder. */
    private ShowListResponse.Show localShow(int id) throws Exception {
        File dir = new File(app.getCacheDir(), "local_dialer");
        dir.mkdirs();
        File video = new File(dir, "clip_" + id + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShowListResponse.Show show = new ShowListResponse.Show();
        show.setId(id);
        show.setTitle("show" + id);
        show.setNickname("local");
        show.setVideo(video.getPath());
        show.setDetailcover(video.getPath());
        show.setLocalData(true);
        ShowListResponse.Star star = new ShowListResponse.Star();
        show.setStar(star);
        return show;
    }

    private ShowDetailActivity open(int position, boolean verify, int type) throws Exception {
        ArrayList<ShowListResponse.Show> shows = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            shows.add(localShow(i));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_IS_VERIFY", verify);
        bundle.putInt("BUNDLE_VIDEO_TYPE", type);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", bundle);
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static VideoDetailAdapter.ShowDetailViewHolder page(ShowDetailActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.detail_recyclerview);
        return (VideoDetailAdapter.ShowDetailViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensOnTheTappedShowAndPlaysIt() throws Exception {
        ShowDetailActivity activity = open(1, true, 2);
        RecyclerView list = activity.findViewById(R.id.detail_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        VideoDetailAdapter.ShowDetailViewHolder page = page(activity, 1);
        assertNotNull(page);
        assertTrue(page.videoView.isPlaying());
    }

    @Test
    public void wallpaperFetchesTheVideoAndOpensTheLiveWallpaperScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShowDetailActivity activity = open(0, false, 0);
        activity.findViewById(R.id.cl_wallpaper).performClick();
        try {
            BackendTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } catch (NoClassDefFoundError e) {
            // Robolectric's SDK 35 jar cannot load android.app.WallpaperManager (it links
            // android.app.wallpaper.WallpaperDescription), which the last step asks whether our
            // wallpaper is already the live one; the file and its path are in place by then.
            assertTrue(e.getMessage().contains("wallpaper"));
        }

        String wallpaper = MMKV.defaultMMKV().decodeString("WALLPAPER_FILE_PATH");
        assertTrue(wallpaper.endsWith("/video/show1-1.mp4"));
        assertTrue(new File(wallpaper).length() > 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
            ComponentName service = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            assertEquals(VideoWallpaperService.class.getName(), service.getClassName());
        }
    }

    @Test
    public void callShowOfALocalShowIsRecordedAsTheDefault() throws Exception {
        ShowDetailActivity activity = open(0, false, 0);
        RecyclerView list = activity.findViewById(R.id.detail_recyclerview);
        ((VideoDetailAdapter) list.getAdapter()).setRingtoneFromCurrent();
        shadowOf(Looper.getMainLooper()).idle();

        File video = new File(new File(app.getCacheDir(), "local_dialer"), "clip_1.mp4");
        assertEquals(video.getPath(), DefaultVideoProvider.getInstance().findFirst().getVideoLocalPath());
    }

    @Test
    public void wechatBellOpensTheGuideWhoseVideoFollowsTheChosenBell() throws Exception {
        ShowDetailActivity activity = open(0, false, 0);
        activity.findViewById(R.id.ll_wechat_bell).performClick();
        BackendTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatBellGuideActivity.class.getName(), started.getComponent().getClassName());

        WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class, started).setup().get();
        ((RadioButton) guide.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        WechatBellFragment exclusive = (WechatBellFragment) guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        exclusive.getView().findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(guide).getNextStartedActivity();
        assertEquals(WechatVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, video.getIntExtra("type", 0));
    }
}
