/*
 * Shows a vertically paged list of shows, one item per page, handed over by the launching screen
 * through the "argument_bundle" extra, and plays the video of the page in view through
 * ShowAdapter. initView picks the list from the bundle or from DataCache depending on the verify
 * flag and video type, then wires the pager layout manager, the adapter and a listener that
 * fetches and appends the next page. Page callbacks from PagerLayoutManager drive playback, count
 * page changes in a static counter, and, outside verify mode, ask AdConfigManager for remote
 * config that decides whether an ad is shown. Permission and activity results are routed back into
 * the adapter or posted on EventBus.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ads.loader.AdLauncher;

import java.util.List;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;
import app.dialer.core.widget.layout.PagerLayoutManager;
import app.dialer.core.feature.core.popup.StoragePermissionPopup;
import app.dialer.core.model.ShowListResponse;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import app.events.EventMessage;
import app.events.Sensor;
import app.events.TypeHolder;

import app.pager.PageChangeListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.usercenter.UserCenterViewModel;

import app.util4.AdCacheUtil;

import app.util5.Callback;
import app.util5.ShowRepository;

import app.cache.DataCache;
import app.cache.ExpireStore;

import ad.bridge.AdHelper;

import app.config.ConfigManager;

import app.dialer.video.show.detailguide.VideoDetailAdapter;

import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Registers itself as the page listener of its PagerLayoutManager, so onInitComplete,
 * onPageSelected and onPageRelease arrive from the pager as the user swipes.
 */
public class ShowDetailActivity extends BaseActivity2 implements PageChangeListener {

    /**
     * Static, so the count is shared by every instance in the process and carries over from one
     * opening of this screen to the next; playAdFromConfig compares it with adFrequency and
     * subtracts that amount after an ad is requested.
     */
    private static int videoPlayCount = 0;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VideoDetailAdapter adapter;
    private PagerLayoutManager layoutManager;

    /**
     * Null until initView fills it; a null list makes initView finish the activity before the
     * adapter is built.
     */
    private List<ShowListResponse.Show> showList;
    /**
     * Read only in verify mode: 1 takes the list from the "LOCAL_VIDEO" cache, 2 from the bundle
     * and 3 from the "SEARCH_DATA" cache.
     */
    private int videoType;
    private int currentPos;
    private int labelId = 1;
    /**
     * Page number of the data already shown; the load listener pre-increments it, so from 1 the
     * next request asks for page 2.
     */
    private int currentPn = 1;
    private String searchKey;
    private boolean hasNextPage;

    private final int pageSize = 100;

    private boolean pageReleased = false;
    /**
     * Chooses between the two modes throughout: verify mode pages search results and skips the
     * guide, ads and ad config, while the other mode pages by labelId and may show ads.
     */
    private boolean isVerify = false;

    /** 是否允许触发下一次广告请求，防止并发重复请求 */
    private boolean adRequestAllowed = true;

    // 根据用户注册天数从配置中解析广告类型
    private int parseAdType(JSONObject adConfigObj) {
        // A user counts as new while the register day count is at most 1, which selects D0AdType
        // instead of D1AdType.
        boolean isNewUser = AdHelper.getRegisterDays() <= 1;
        if (isNewUser) {
            // ----------------------------新用户--------------------------
            if (adConfigObj != null) {
                int type = adConfigObj.optInt("D0AdType");
                // optInt yields 0 for a missing key, so a missing or out-of-range type falls
                // through to the default below; for example D0AdType 2 for a new user returns 2,
                // while 5 returns 1.
                if (type == 1 || type == 2 || type == 3)
                    return type;
            }
        } else {
            // ----------------------------老用户--------------------------
            if (adConfigObj != null) {
                int type = adConfigObj.optInt("D1AdType");
                if (type == 1 || type == 2 || type == 3)
                    return type;
            }
        }
        return 1;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        // initView must run first because it sets isVerify from the bundle, which decides whether
        // the guide and the ad config fetch happen.
        initView();
        if (!isVerify) {
            VideoRingDetailGuideActivity.startGuideIfNeeded(this, 100);
            ConfigManager.getInstance().fetchConfig(jsonObject -> {
                handleAdConfig(jsonObject);
            });
        }
    }

    // 根据配置预加载广告
    private void handleAdConfig(JSONObject jsonObject) {
        // Preloads only when ad_Config.DialerPlayVideo.onoff is true; the ad type here is read
        // from DialerPlayVideo, as in playAdFromConfig.
        if (jsonObject != null) {
            JSONObject adConfigObj = jsonObject.optJSONObject("ad_Config");
            if (adConfigObj != null) {
                JSONObject playVideoConfig = adConfigObj.optJSONObject("DialerPlayVideo");
                if (playVideoConfig != null) {
                    boolean onoff = playVideoConfig.optBoolean("onoff");
                    if (onoff) {
                        String adType = playVideoConfig.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            //广告类型
                            if (adType.equals("reward")) {
                                // The key passed here is the same one playAdFromConfig uses to
                                // show the ad, so a preloaded ad can be matched to the later
                                // request.
                                AdCacheUtil.preloadVideo(activityRef.get(), getRewardAdKey());
                            } else if (adType.equals("fullscreen")) {
                                AdCacheUtil.preloadFullscreen(activityRef.get(), getNewInteractionAdKey());
                            } else if (adType.equals("interaction")) {
                                AdCacheUtil.preloadInteraction(activityRef.get(), getInteractionAdKey());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs as the fetchConfig callback started in onPageRelease; the early return leaves
     * adRequestAllowed false, so no later page release in this instance starts another fetch.
     */
    private void playAdFromConfig(JSONObject jsonObject) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (jsonObject != null) {
            JSONObject adConfigObj = jsonObject.optJSONObject("ad_Config");
            if (adConfigObj != null) {
                JSONObject playVideoConfig = adConfigObj.optJSONObject("DialerPlayVideo");
                if (playVideoConfig != null) {
                    boolean onoff = playVideoConfig.optBoolean("onoff");
                    // An ad is requested only when the counter has reached the configured
                    // frequency; with adFrequency 3 and four page changes counted, an ad is
                    // requested and the counter drops to 1.
                    if (onoff && videoPlayCount >= playVideoConfig.optInt("adFrequency")) {
                        String adType = playVideoConfig.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            //广告类型
                            if (adType.equals("reward")) {
                                AdLauncher.loadRewardVideoByKey(activityRef.get(), getRewardAdKey(), null);
                            } else if (adType.equals("fullscreen")) {
                                AdLauncher.loadFullScreenVideo(activityRef.get(), getNewInteractionAdKey(), null);
                            } else if (adType.equals("interaction")) {
                                AdLauncher.loadInteractionAdDefault(activityRef.get(), 2, getInteractionAdKey(), false);
                            }

                            // 设置广告展示后的冷却规则
                            ExpireStore.saveExpire(getApplicationContext(),
                                    "next_play_dialer_video_expired",
                                    60000L);
                            // Subtracting instead of resetting keeps page changes counted beyond
                            // the threshold for the next cycle.
                            videoPlayCount -= playVideoConfig.optInt("adFrequency");
                        }
                    }
                }
            }
        }
        // Reopens the gate on every path that gets past the finishing check, whether or not an ad
        // was requested, so the next page release may fetch config again once the expiry has
        // passed.
        adRequestAllowed = true;
    }

    /**
     * Fixed keys for the three ad kinds, shared by preloading and showing.
     */
    private String getInteractionAdKey() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionAdKey() {
        return "dialer_playvideo_newinteraction";
    }

    private String getRewardAdKey() {
        return "dialer_playvideo_reward";
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * Receives the adapter's state flag; page scrolling always follows it, while the refresh
     * layout follows it only outside verify mode, where initView's own settings stay in force.
     */
    private void onRefreshRequest(boolean flag) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (!isVerify){
            refreshLayout.setEnableLoadMore(flag);
            refreshLayout.setEnableRefresh(flag);
        }
        layoutManager.setScrollEnabled(flag);
    }

    private void notifyAdapterPosition(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position); // 调用 playVideoAt 函数统一处理
        }
    }

    /**
     * Views must be found before the bundle is read, because the verify branch configures
     * refreshLayout while parsing.
     */
    private void initView() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("argument_bundle");
            if (bundle != null) {
                isVerify = bundle.getBoolean("BUNDLE_IS_VERIFY");
                // Verify mode also restores the search key and whether more search pages exist,
                // which the load listener needs to keep paging.
                if (isVerify) {
                    videoType = bundle.getInt("BUNDLE_VIDEO_TYPE");
                    currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                    hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");

                    refreshLayout.setEnableLoadMore(false);
                    if (videoType == 1) {
                        // 本地视频列表，去数据缓存获取
                        Object item = DataCache.getInstance().get("LOCAL_VIDEO");
                        if (item != null) {
                            try {
                                // The cast checks at run time only that the cached object is a
                                // List; the element type is not checked here, so the catch covers
                                // only an object that is not a List.
                                showList = (List<ShowListResponse.Show>) item;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (videoType == 2) {
                        // 页面数据
                        showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                    } else if (videoType == 3) {
                        Object item = DataCache.getInstance().get("SEARCH_DATA");
                        if (item != null) {
                            try {
                                showList = (List<ShowListResponse.Show>) item;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Only search results can page further, and only when the launching screen
                        // reported a next page.
                        if (hasNextPage) refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Outside verify mode the list always comes from the bundle, and videoType,
                    // searchKey and hasNextPage keep their defaults.
                    showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                    currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                }
            }
        }

        // Without a list there is nothing to page, so the activity closes before the layout
        // manager and adapter exist; both stay null, which the null checks in the adapter helpers
        // allow for.
        if (showList == null) {
            finish();
            return;
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        layoutManager = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setListener(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same list object and recycler view, plus mode 2 for verify and 1
        // otherwise.
        adapter = new VideoDetailAdapter(this, showList, recyclerView, layoutManager, isVerify ? 2 : 1);
        // Lets the adapter enable or disable swiping and the refresh layout while it is busy.
        adapter.setOnStateListener(this::onRefreshRequest);
        recyclerView.setAdapter(adapter);
        // Opens on the item the user tapped on the previous screen; playback for it starts in
        // onInitComplete.
        recyclerView.scrollToPosition(currentPos);

        // The listener passed here fetches the next page and appends it to the adapter instead of
        // reloading the list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout event) {
                if (isVerify) {
                    // Verify mode pages the search for searchKey; others page the list for
                    // labelId.
                    ShowRepository.getInstance().searchShows(searchKey, ++currentPn, new Callback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model data) {
                            if (data != null && data.getShow() != null && adapter != null) {
                                adapter.appendShows(data.getShow());
                                refreshLayout.finishLoadMore(true);
                                // Only the search response controls whether more pages may be
                                // requested; the label list branch leaves that setting unchanged.
                                if (data.isNextPage()) {
                                    refreshLayout.setEnableLoadMore(true);
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void error() {
                            currentPn--;
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                } else {
                    ShowRepository.getInstance().loadShowList(labelId, ++currentPn, new Callback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model data) {
                            if (data != null && data.getShow() != null && adapter != null) {
                                adapter.appendShows(data.getShow());
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void error() {
                            currentPn--;
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Called both for a page leaving view and from onDestroy, so the player for the given position
     * is released in either case.
     */
    private void releasePage(int position) {
        if (!pageReleased) {
            pageReleased = true;
        }
        if (adapter != null) {
            adapter.releasePlayer(position);
        }
    }

    private void resumeAdapter() {
        if (adapter != null) {
            adapter.resumeCurrentVideo();
        }
    }

    private void pauseAdapter() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    // 是否播放插屏广告类型
    private boolean isInteractionAdType(JSONObject adConfigObj) {
        // Decides newness from the user center's newMember flag, unlike parseAdType, and treats
        // missing user info as an existing user; true only when the chosen type is 3.
        boolean is_new = (UserCenterViewModel.getInstance().getUserInfo() != null && UserCenterViewModel.getInstance().getUserInfo().newMember);
        if (is_new) {
            return adConfigObj != null && 3 == adConfigObj.optInt("D0AdType");
        } else {
            return adConfigObj != null && 3 == adConfigObj.optInt("D1AdType");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_show_detail_activity;
    }

    @Override
    public void onInitComplete() {
        String s = "onInitComplete:" + currentPos;
        // Starts playback at the opening position once the pager reports it is ready, since
        // onPageSelected is not relied on for the first page.
        notifyAdapterPosition(currentPos);
    }

    @Override
    public void onPageSelected(int position, boolean isNext) {
        // Counts only real page changes, so a repeated selection of the current page does not move
        // the ad counter.
        if (this.currentPos != position) {
            videoPlayCount++;
        }
        this.currentPos = position;
        String s = "onPageSelected:" + this.currentPos;
        notifyAdapterPosition(position);
        // Sends a payload so the adapter can rebind part of the item, the play button, without a
        // full rebind.
        if(isVerify) adapter.notifyItemChanged(position, "刷新播放按钮");
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        String s = "onPageRelease:" + position;
        releasePage(position);
        // Outside verify mode an ad is considered on a page release only when no fetch is in
        // flight and the cooldown saved in playAdFromConfig has expired.
        if (!isVerify && adRequestAllowed && ExpireStore.isExpired(getApplicationContext(),
                "next_play_dialer_video_expired")) {
            adRequestAllowed = false;  // 标记正在请求，防止重复
            ConfigManager.getInstance().fetchConfig(jsonObject -> {
                playAdFromConfig(jsonObject);
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 follows the write-settings screen; other modules learn of it through the
        // TypeHolder event, and a statistics event is sent only if the permission is now held.
        if (requestCode == 4) {
            EventBus.getDefault().post(new TypeHolder(4));
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            // Code 100 matches the request code given to the guide activity in initUi; the
            // ringtone is set only when it returns RESULT_OK.
            if (resultCode == RESULT_OK && adapter != null)
                adapter.setRingtone();
        } else if (requestCode == 101) {
            // Codes 101 and 2000 both end with the storage permission request broadcast; 2000
            // comes back from the settings screen opened by requestStoragePermission.
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4000) {
            // Codes 4000 and 5000 are acted on only from Android 11 (API level R) upward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.onManageStorageGranted();
                }
            }
        } else if (requestCode == 5000) {
            if (adapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adapter.loadWallpaperAfterPermission();
            }
        } else if (requestCode == 6000) {
            // Code 6000 returns from the screen opened by requestReadMediaPermission; loading
            // resumes only if video access was granted there.
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                if (adapter != null) {
                    adapter.checkStorageAndLoad();
                }
            }
        } else if (requestCode == 2000) {
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 needs every permission granted; an empty result array also counts as all
        // granted, because zero grants equal zero results.
        if (requestCode == 1000) {
            int count = 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
            }
            if (count == grantResults.length) {
                if (adapter != null) {
                    adapter.requestMediaPermissionsThenSet();
                }
            } else {
                // Only the first permission still missing is handled, then the method returns; if
                // video is denied and audio granted, only the video case runs.
                for (String permission : permissions) {
                    boolean shouldShowCustomRationale = false;
                    // 未全部授予时，按第一个未授予的权限处理
                    if (!PermissionUtils.isGranted(permission)) {
                        if (permission.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                            shouldShowCustomRationale = adapter.shouldShowVideoRationale;
                        } else if (permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                            shouldShowCustomRationale = adapter.readMediaAudioRationale;
                        }
                        // When neither the system nor the adapter's own flag would show a
                        // rationale, a popup offers to open the permission screen with code 2000;
                        // otherwise the adapter asks again.
                        if (!shouldShowRequestPermissionRationale(permission) && !shouldShowCustomRationale) {
                            BasePopupWindow window = new StoragePermissionPopup(ShowDetailActivity.this, "没有视频权限/音频权限\n会导致设置失败", "前往开启权限", () -> requestStoragePermission());
                            window.showPopupWindow();
                            return;
                        } else {
                            if (adapter != null) {
                                adapter.requestMediaPermissions();
                            }
                            return;
                        }
                    }
                }
            }
        } else if (requestCode == 10001) {
            // Code 10001 looks only at the first permission, which must be READ_MEDIA_VIDEO and
            // granted for loading to continue.
            if (grantResults.length > 0 && permissions.length > 0) {
                if (permissions[0].equals(Manifest.permission.READ_MEDIA_VIDEO) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (adapter != null) {
                        adapter.checkStorageAndLoad();
                    }
                } else {
                    // A denial with no rationale from the system or the adapter leads to a popup
                    // whose action opens the permission screen with code 6000.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO) && !adapter.shouldShowVideoRationale) {
                        BasePopupWindow window = new StoragePermissionPopup(this, "没有存储视频权限\n会导致设置失败", "前往开启权限", () -> requestReadMediaPermission());
                        window.showPopupWindow();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Codes 2000 and 6000 return to onActivityResult, which resumes the matching storage or media
     * flow.
     */
    private void requestStoragePermission() {
        PermissionHelper.getInstance().startPermissionIntent(ShowDetailActivity.this, 2000);
    }

    private void requestReadMediaPermission() {
        PermissionHelper.getInstance().startPermissionIntent(ShowDetailActivity.this, 6000);
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only logs; currentPos, currentPn and the list are not written to outState by this class.
        Log.e("TAG", "showDetailActivity--->onSaveInstanceState");
    }

    @Override
    public void finish() {
        super.finish();
        // Posts a Sensor event with the first item's label id only when leaving from the first
        // page of label 1; the list check also covers the early finish from initView.
        if (currentPos == 0 && labelId == 1) {
            if (showList != null && !showList.isEmpty()) {
                EventBus.getDefault().post(new Sensor(showList.get(currentPos).getLabelId()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keep-screen-on flag added in onCreate before releasing the current page's
        // player.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        releasePage(currentPos);
        // Taking the adapter off the list ends its EventBus registration, so a later page's
        // permission or settings events do not reach it.
        recyclerView.setAdapter(null);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate, and the screen stays on while this activity
        // plays videos.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Log.e("TAG", "ShowDetailActivity--->onCreate");
    }
}
