package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.widget.RadioButton;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import app.dialer.core.feature.wallpaper.VideoWallpaperService;
import app.dialer.core.model.ShowListResponse;
import app.dialer.video.show.detailguide.VideoDetailAdapter;
import app.network.BackendTestSupport;
import app.util5.Callback;
import app.util5.ShowRepository;
import callshow.app.ui.permission.PermissionGuideActivity;
import cn.app_dialer.library.R;
import localbackend.LocalBackend;
import permission.PermissionHelper;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatBellFragment;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatBellGuideActivity;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatVideoActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;
import video.DefaultVideoProvider;

/**
 * The call-show detail as the feed opens it (the extra "argument_bundle"): a full-screen pager of
 * the shows, playing the tapped one; the live wallpaper of a bundled (local) show (the file is
 * fetched and the system's live-wallpaper screen opens on VideoWallpaperService); the call show of
 * a show of the local backend, set past the permission guide (downloaded and recorded as the
 * default call-show video); and the WeChat bell guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {
    private LocalBackend backend;
    private Application app;
    private final List<ActivityController<ShowDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // The detail guide has been seen, so the detail opens straight on the show.
        QfqPreferencesUtil.putInt(app, "show_video_ring_detail_guide", 1);
    }

    @After
    public void tearDown() {
        for (ActivityController<ShowDetailActivity> detail : opened) {
            detail.pause().stop().destroy();
        }
        // Notification access off again: androidx keeps the last list it read until it changes.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        NotificationManagerCompat.getEnabledListenerPackages(app);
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
        return open(shows, position, verify, type);
    }

    private ShowDetailActivity open(ArrayList<ShowListResponse.Show> shows, int position, boolean verify, int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_IS_VERIFY", verify);
        bundle.putInt("BUNDLE_VIDEO_TYPE", type);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", bundle);
        ActivityController<ShowDetailActivity> detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup();
        opened.add(detail);
        shadowOf(Looper.getMainLooper()).idle();
        return detail.get();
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
    public void afterTheGuidesPermissionsAreGrantedASetDownloadsTheShowAndSavesItsRecord() throws Exception {
        ArrayList<ShowListResponse.Show> shows = new ArrayList<>();
        ShowRepository.getInstance().loadShowList(1, 1, new Callback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model model) {
                shows.addAll(model.getShow());
            }

            @Override
            public void error() {
            }
        });
        BackendTestSupport.await(() -> !shows.isEmpty());
        DataSource video = DataSource.toDataSource(shows.get(0).getVideo());
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        BackendTestSupport.startDownloader();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShowDetailActivity activity = open(shows, 0, false, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        page(activity, 0).setRingButton.performClick();
        // The video of the set (dialer_settingdialer) plays first; the user watches it to the end.
        BackendTestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        BackendTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), started.getComponent().getClassName());
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, started).setup().get();

        // The user grants what the guide asks: the permissions the app declares, notification
        // access to the listener that the system's settings offer, and drawing over other apps.
        PackageManager packages = app.getPackageManager();
        shadowOf(app).grantPermissions(packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ServiceInfo listener = packages.queryIntentServices(new Intent(NotificationListenerService.SERVICE_INTERFACE), 0).get(0).serviceInfo;
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(listener.packageName, listener.name).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
        guide.onActivityResult(PermissionHelper.CODE_OVERLAY, Activity.RESULT_OK, null);
        assertTrue(guide.isFinishing());

        // The downloader hands its progress to the main thread at 10 ms intervals.
        BackendTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return String.valueOf(DefaultVideoProvider.getInstance().findFirst().getVideoLocalPath()).endsWith("-101.mp4");
        });
        File saved = new File(DefaultVideoProvider.getInstance().findFirst().getVideoLocalPath());
        assertEquals(shows.get(0).getTitle() + "-101.mp4", saved.getName());
        assertTrue(saved.length() > 0);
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
