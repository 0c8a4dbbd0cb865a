/*
 * Drives a vertically paged list of show videos. Each page plays its own video, and the buttons on
 * a page start either a ringtone flow or a live-wallpaper flow for the currently visible show.
 * Both flows run the same stages: an optional ad chosen by remote config, storage and settings
 * permissions, a download into paths built by buildLocalPaths, and then a final step. For
 * ringtones the final step waits in continueAfterAd until three shared fields agree (adFlowDone,
 * permissionPending and a finished downloadStatus), because the ad callback, the permission
 * callbacks, the progress dialog and the background mux can finish in any order. EventBus events
 * from permission screens and guides re-enter these flows, so the adapter stays registered from
 * construction until it is detached from its RecyclerView.
 */
package app.dialer.video.show.detailguide;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ads.loader.AdLauncher;
import app.events.EventMessage;
import app.events.TypeHolder;
import com.bumptech.glide.Glide;
import app.config.ConfigManager;
import app.util4.AdCacheUtil;
import app.util5.ShowRepository;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.dialer.core.feature.wallpaper.VideoWallpaperService;
import callshow.app.ui.permission.PermissionGuideActivity;
import app.dialer.core.widget.VideoPlayerView;
import app.dialer.core.widget.layout.PagerLayoutManager;
import app.dialer.core.widget.RingSettingPopup;
import app.dialer.core.widget.SettingShowPopup;
import app.dialer.core.feature.core.popup.SetResultPopup;
import app.dialer.core.feature.core.popup.StoragePermissionPopup;
import app.dialer.core.model.ShowListResponse;
import app.dialer.core.model.ShowPosition;
import app.dialer.core.model.UserRingModel;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.WechatBellGuideActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ads.ExtendedResultCallback;
import ads.VideoShowListener;

import app.ringtone.RingtoneDownloader;
import helper.Md5Utils;
import helper.ToastUtil;

import listener.StateListener;
import callback.ResultListener;
import app.download.DownloadListener2;

import media.MediaUtils;

import ad.bridge.ServiceLocator;
import ad.bridge.AdHelper;

import ad.callback.AdSdkInitializer;

import permission.PermissionHelper;

import remote.RemoteConfig;
import constants.AppConstants;
import abtest.AbTestManager;
import video.VideoRepository;
import video.DefaultVideoProvider;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 视频 RecyclerView 适配器。
 * <p>
 * 管理视频详情页的 RecyclerView：自动播放/暂停视频、设置铃声、设置壁纸、
 * 广告触发与权限校验。
 */
public class VideoDetailAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object, not a copy. appendShows adds to it in place, and every
     * flow reads the show at findLastVisibleItemPosition from it.
     */
    private List<ShowListResponse.Show> shows;
    private RecyclerView recyclerView;
    /**
     * Held weakly so the adapter does not keep a finished activity alive. Most methods call get()
     * without a null check, so they expect the activity to still exist while they run.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Written by buildLocalPaths, or replaced by a local show's own file. The download, the
     * records, the mux step and the final ringtone call all read it later, so each flow must build
     * the paths before it starts a download.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * Read only by saveSetDialerRecords. A non-empty list produces one record per number; a null
     * or empty list produces a single default record.
     */
    private List<String> phoneNumbers;
    private RingSettingPopup adLoader;
    /**
     * Created lazily by getOrCreateProgressDialog and reused by both flows. Closing it, by confirm
     * or cancel, is one of the events that can complete a ringtone flow.
     */
    private SettingShowPopup progressDialog;
    private StateListener onStateListener;
    private PagerLayoutManager layoutManager;
    /**
     * The value 2 selects video mode: the item_video_detail layout, where tapping the page toggles
     * play and pause. Any other value, including the default 1, selects the show layout with ring,
     * wallpaper, bell and like controls.
     */
    private int layoutMode = 1;

    /**
     * One flag for the whole adapter, toggled from any page's sound button.
     */
    private boolean soundMuted = false;
    /**
     * Re-entry guard. setRingtoneForShow clears it while an ad flow runs and sets it back when the
     * ad responds or is skipped, so repeated taps during an ad start no second flow.
     */
    private boolean ringtoneAllowed = true;
    /**
     * True while a wallpaper ad is running. While it is set, a finished download waits for the
     * ad's callback to apply the wallpaper instead of applying it itself.
     */
    private boolean adShowing = false;
    /**
     * Set once the ringtone ad flow has answered or been skipped. It is one of the two gates
     * continueAfterAd needs before it finishes.
     */
    private boolean adFlowDone;

    private final int STATUS_IDLE = 0;
    private final int STATUS_LOADING = 1;
    private final int STATUS_DENIED = 2;
    private final int STATUS_DONE = -1;
    private final int STATUS_ERROR = -2;
    private final int STATUS_READY = 3;
    /**
     * Negative values mean the mux step has finished: DONE (-1) is success and ERROR (-2) is
     * failure. continueAfterAd treats these and DENIED (2) as finished. IDLE (0), LOADING (1) and
     * READY (3) mean work is still pending. Only the wallpaper download sets READY.
     */
    private int downloadStatus = STATUS_IDLE;
    /**
     * Passed to ToastUtil.setRingtoneFromFile. Both the ad response and the skipped-ad path set it
     * to true.
     */
    private boolean adShown;
    private String pendingVideoUrl;

    /**
     * A single reused Toast, centered once on creation, so repeated ad shows replace one toast
     * instead of stacking new ones.
     */
    private Toast dailyToast;
    /**
     * The second gate for continueAfterAd. It is set when the settings checks pass or when the
     * progress dialog is closed, and cleared again once the flow ends.
     */
    private boolean permissionPending;

    /** 申请视频/音频权限前，系统是否建议展示权限说明。 */
    public boolean shouldShowVideoRationale;
    /**
     * Same as the field above, for READ_MEDIA_AUDIO. Only the ringtone path writes it, and only on
     * API 33 and up.
     */
    public boolean readMediaAudioRationale;

    /**
     * Returns the item ID for the given position.
     *
     * @param position position of the item whose ID is requested
     * @return the ID of the item at {@code position}
     */
    @Override
    public long getItemId(int position) {
        // The position itself serves as the ID, so an item's ID changes whenever items before it
        // are inserted or removed.
        return position;
    }

    /**
     * Both layouts bind through this one holder. Views absent from a layout come back null from
     * findViewById, which is why binding null-checks wallpaperLayout and wechatBellLayout.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverImage;
        public ImageButton backButton;
        public ImageButton soundButton;
        public TextView nickNameText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnimation;
        public TextView setDialerText;
        public ImageView playIcon;
        private ConstraintLayout wallpaperLayout;
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverImage = itemView.findViewById(R.id.videoCoverIv);
            backButton = itemView.findViewById(R.id.backIb);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickNameText = itemView.findViewById(R.id.nickNameTv);
            titleText = itemView.findViewById(R.id.songTitleTv);
            likeCountText = itemView.findViewById(R.id.likeNumTv);
            setRingButton = itemView.findViewById(R.id.setPRingBtn);
            heartAnimation = itemView.findViewById(R.id.anim_heart);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            wallpaperLayout = itemView.findViewById(R.id.cl_wallpaper);
            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * Runs the four-argument constructor, then overrides the layout mode. Mode 2 selects video
     * mode.
     */
    public VideoDetailAdapter(Activity activity, List<ShowListResponse.Show> showList, RecyclerView recyclerView, PagerLayoutManager layoutManager, int mode) {
        this(activity, showList, recyclerView, layoutManager);
        this.layoutMode = mode;
    }

    public VideoDetailAdapter(Activity activity, List<ShowListResponse.Show> showList, RecyclerView recyclerView, PagerLayoutManager layoutManager) {
        activityRef = new WeakReference<>(activity);
        shows = showList;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // Subscribes to EventMessage and TypeHolder events. onDetachedFromRecyclerView is the only
        // place that unregisters.
        EventBus.getDefault().register(this);
    }

    private boolean isVideoMode() {
        return layoutMode == 2;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return shows != null ? shows.size() : 0;
    }

    /**
     * A negative position means "the current page" as reported by the layout manager. Returns null
     * when that page has no holder laid out, so every caller null-checks the result.
     */
    private ShowDetailViewHolder getViewHolder(int position) {
        if (position < 0) {
            position = layoutManager.findSnapPosition();
        }
        if (position >= 0) {
            return (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        } else {
            return null;
        }
    }

    /**
     * Finishes the page and stores "RINGTONE" in BottomTabManager. It serves as the completion
     * callback of a successful ringtone setting.
     */
    private void finishToRingtoneTab() {
        activityRef.get().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * 创建滑动页 ViewHolder。
     * 视频模式使用 item_video_detail 布局，否则使用 item_show_detail 布局。
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isVideoMode()) {
            view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_video_detail, parent, false);
        } else {
            view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_show_detail, parent, false);
        }
        ShowDetailViewHolder holder = new ShowDetailViewHolder(view);
        // Listeners are attached once per created holder, not on every bind. They therefore read
        // state at click time; the only thing they capture is the holder.
        bindClickListeners(holder);
        return holder;
    }

    private void bindClickListeners(ShowDetailViewHolder holder) {
        if (isVideoMode()) {
            holder.backButton.setOnClickListener(v -> onCloseClick(v));
            // Video mode starts with the play icon hidden. Tapping the page pauses playback and
            // shows the icon, or resumes playback and hides it.
            holder.playIcon.setVisibility(View.INVISIBLE);
            holder.setDialerText.setOnClickListener(v -> onTvSetDialerClick(v));
            holder.itemView.setOnClickListener(v -> {
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.play();
                    holder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            holder.backButton.setOnClickListener(v -> onFinishClick(v));
            // The holder is passed in so the toggle can update this page's icon and player.
            holder.soundButton.setOnClickListener(v -> onSoundToggle(holder, v));
            holder.setRingButton.setOnClickListener(v -> onSetRingBtnClick(v));
            holder.wallpaperLayout.setOnClickListener(v -> onWallpaperClick(v));
            // Goes through QfqFunctionUtil.setClickEvent. The handler fetches remote config, which
            // decides whether an ad runs before the guide activity opens.
            QfqFunctionUtil.setClickEvent(holder.wechatBellLayout, () -> fetchWechatConfig());
        }
    }

    /** 视频模式 — 设置铃声 */
    private void onTvSetDialerClick(View v) {
        setRingtone();
    }

    /** 设置壁纸 */
    private void onWallpaperClick(View v) {
        setWallpaper();
    }

    /** 返回按钮点击 → 关闭 Activity */
    private void onFinishClick(View v) {
        activityRef.get().finish();
    }

    /** 设置铃声按钮点击 */
    private void onSetRingBtnClick(View v) {
        setRingtone();
    }

    /**
     * 绑定封面、昵称、标题、点赞数以及各功能入口的可见性。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In video mode only the cover and the setting entry are bound; the like, nickname and
        // title views are not touched.
        ShowListResponse.Show show = shows.get(position);
        ShowDetailViewHolder showHolder = (ShowDetailViewHolder) holder;

        if (isVideoMode()) {
            Glide.with(activityRef.get())
                    .load(show.getDetailcover())
                    .into(showHolder.coverImage);
            if (AppConstants.showSettingEntry) {
                showHolder.setDialerText.setVisibility(View.VISIBLE);
            } else {
                showHolder.setDialerText.setVisibility(View.GONE);
            }
            if (showHolder.wallpaperLayout != null) {
                showHolder.wallpaperLayout.setVisibility(View.GONE);
            }
        } else {
            showHolder.nickNameText.setText("@" + show.getNickname());
            showHolder.titleText.setText(show.getTitle());
            Glide.with(activityRef.get())
                    .load(show.getDetailcover())
                    .into(showHolder.coverImage);
            // Example: a count of 12345 gives 12345 / 10000.0 = 1.2345, which %.2f formats as
            // "1.23" and the view shows as "  1.23w". Frame 47 of the heart animation stands for
            // liked and frame 0 for not liked. Without a star object, the count and heart keep
            // whatever a previous bind left there.
            if (show.getStar() != null) {
                showHolder.likeCountText.setText(
                        "  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                int frame = show.getStar().isIslike() ? 47 : 0;
                showHolder.heartAnimation.setFrame(frame);
            }
            // AppConstants.showSettingEntry shows or hides all setting entries together: the ring
            // button, the wallpaper layout and the bell layout.
            if (AppConstants.showSettingEntry) {
                showHolder.setRingButton.setVisibility(View.VISIBLE);
                if (showHolder.wallpaperLayout != null) {
                    showHolder.wallpaperLayout.setVisibility(View.VISIBLE);
                }
                if (showHolder.wechatBellLayout != null) {
                    showHolder.wechatBellLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showHolder.setRingButton.setVisibility(View.GONE);
                if (showHolder.wallpaperLayout != null) {
                    showHolder.wallpaperLayout.setVisibility(View.GONE);
                }
                if (showHolder.wechatBellLayout != null) {
                    showHolder.wechatBellLayout.setVisibility(View.GONE);
                }
            }

            // The count text and the heart each get their own listener instance, both bound to
            // this holder and this show, so tapping either one toggles the same like.
            showHolder.likeCountText.setOnClickListener(createLikeClickListener(showHolder, show));
            showHolder.heartAnimation.setOnClickListener(createLikeClickListener(showHolder, show));
        }
    }

    /**
     * 切换静音状态，并更新喇叭图标与当前播放器音量。
     */
    private void onSoundToggle(ShowDetailViewHolder holder, View v) {
        // The flag is shared by all pages, but only the tapped holder's icon and player are
        // changed here.
        soundMuted = !soundMuted;
        holder.soundButton.setImageDrawable(
                androidx.core.content.res.ResourcesCompat.getDrawable(activityRef.get().getResources(), soundMuted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));
        float volume = soundMuted ? 0f : 1f;
        // When the view has no player yet, only the flag and the icon change.
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /** 关闭按钮点击 → 关闭 Activity */
    private void onCloseClick(View v) {
        activityRef.get().finish();
    }

    /**
     * 追加更多视频数据并刷新列表。
     */
    public void appendShows(List<ShowListResponse.Show> newShows) {
        // The argument must be non-null, since addAll rejects null. Because shows is the caller's
        // list, the caller sees the added items too.
        shows.addAll(newShows);
        notifyDataSetChanged();
    }

    /**
     * 全文件访问权限返回后：未授权则弹出结果弹窗，已授权则继续加载壁纸配置。
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void loadWallpaperAfterPermission() {
        // On API 30+ the all-files access state decides the outcome: without access the result
        // popup ends the wallpaper flow; with access the ad config is fetched.
        if (!Environment.isExternalStorageManager()) {
            showResultPopup();
        } else {
            loadWallpaperConfig();
        }
    }

    /**
     * 释放指定位置页的视频资源，并重新显示封面。
     */
    public void releasePlayer(int position) {
        ShowDetailViewHolder holder = getViewHolder(position);
        if (holder != null) {
            // Releasing shows the cover again, so the page shows the cover image until the next
            // playVideoAt hides it.
            holder.videoView.release();
            holder.coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全文件访问权限返回后：未授权则弹出结果弹窗，已授权则继续设置铃声。
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onManageStorageGranted() {
        if (!Environment.isExternalStorageManager()) {
            showResultPopup();
        } else {
            // checkVideoPermissions may open a guide or the write-settings screen and return
            // false, which ends this call without starting the ringtone step.
            if (checkVideoPermissions()) {
                setRingtoneFromCurrent();
            }
        }
    }

    /**
     * Checks run in order. If required permissions are missing, PermissionGuideActivity opens; if
     * write-settings permission is missing, its request opens. Only when both pass does it set
     * permissionPending, which continueAfterAd needs to finish.
     */
    private boolean checkVideoPermissions() {
        Activity activity = activityRef.get();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(activity)) {
            PermissionGuideActivity.launch(activity);
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            // 请求修改系统设置
            PermissionHelper.getInstance().requestWriteSettings(activity);
            return false;
        }
        // 全部就绪，继续
        permissionPending = true;
        return true;
    }

    /**
     * 将当前视频设置为来电铃声：本地视频直接保存记录，否则先下载视频。
     */
    public void setRingtoneFromCurrent() {
        // Needs a laid-out item, because the visible index goes straight into List.get. The
        // progress dialog is shown first, so that closing it later can complete the flow.
        ShowListResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show != null) {
            getOrCreateProgressDialog().showWithMessage("");
            // Paths derive from "title-id". For example, title "Rain" and id 7 give files named
            // "Rain-7.mp4" and "Rain-7.aac".
            buildLocalPaths(show.getTitle() + "-" + show.getId());
            if (show.isLocalData()) {
                // A local show already has its file, so its own path replaces the built video path
                // and no download runs. The audio path stays the built one, for the mux step.
                videoLocalPath = show.getVideo();
                saveSetDialerRecords();
            } else {
                downloadVideoThenSet(show.getVideo());
            }
            // Records the play with the show id as a string, its title, and the activity's window
            // inset value.
            Md5Utils.recordPlay(show.getId() + "", show.getTitle(), "", AdHelper.getWindowInset(activityRef.get()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * On API 33+ both READ_MEDIA_VIDEO and READ_MEDIA_AUDIO must be granted. If they are not, the
     * rationale flags are captured before the request (code 1000) and this call ends, because the
     * result goes to the activity. Below 33 the STORAGE group is requested through
     * PermissionUtils, whose callback either continues or shows a popup.
     */
    public void requestMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                requestMediaPermissionsThenSet();
            } else {
                shouldShowVideoRationale = activityRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                readMediaAudioRationale = activityRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                ActivityCompat.requestPermissions(activityRef.get(),
                        new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, 1000);
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                requestMediaPermissionsThenSet();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                requestMediaPermissionsThenSet();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // A permanent denial can only be undone in system settings, so the
                                // popup offers that screen (request code 101). A plain denial
                                // shows the result popup instead.
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    BasePopupWindow popup = new StoragePermissionPopup(
                                            activityRef.get(),
                                            null,
                                            () -> openPermissionIntent()
                                    );
                                    popup.showPopupWindow();
                                } else {
                                    if (denied != null && !denied.isEmpty()) {
                                        showResultPopup();
                                    }
                                }
                            }

                            private void openPermissionIntent() {
                                PermissionHelper.getInstance().startPermissionIntent(activityRef.get(), 101);
                            }
                        }).request();
            }
        }
    }

    /**
     * 存储权限就绪后：需要全文件访问权限时先检查该权限，否则校验铃声所需权限后设置铃声。
     */
    public void requestMediaPermissionsThenSet() {
        // When the PermissionHelper device check passes on API 30+, requestManageStorage handles
        // all-files access first. Otherwise the permission and settings checks run directly.
        if (PermissionHelper.getInstance().isHuaweiApi28() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestManageStorage();
        } else {
            if (checkVideoPermissions()) {
                setRingtoneFromCurrent();
            }
        }
    }

    /**
     * The listener is told false when a ringtone ad flow starts and true once the ad responds or
     * is skipped.
     */
    public void setOnStateListener(StateListener l) { onStateListener = l; }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the registration in the constructor, so events stop reaching this adapter
        // once it leaves its RecyclerView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and ignores events with no name. The storage-permission event
     * continues the ringtone flow only if the permissions are now granted, so a denial is dropped
     * here. The wallpaper guide event starts the wallpaper flow as if its button had been tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.name))
            return;
        if (event.name.equals("REQUEST_STORAGE_PERMISSION")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                    requestMediaPermissionsThenSet();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    requestMediaPermissionsThenSet();
                }
            }
        } else if (event.name.equals("GUIDE_CLICK_SET_WALLPAPER")) {
            setWallpaper();
        }
    }

    /**
     * 权限页返回后的处理：缺少权限时弹出结果弹窗并按配置展示广告，权限齐全则继续设置铃声。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeHolder event) {
        // Type 0 requires all required permissions, and type 4 requires write-settings permission;
        // a failed check shows the result popup and stops. Every other case falls through to the
        // write-settings check, and only when that passes does the flow resume with
        // permissionPending set.
        Activity activity = activityRef.get();
        if (event.getType() == 0) {
            if (!PermissionHelper.getInstance().hasAllRequiredPermissions(activity)) {
                showResultPopup();
                // Wrapped in QfqFunctionUtil.throttle under its own key with 2000 ms. The ad runs
                // only when the ad SDK is enabled and ad_Config.PermissionBack has onoff true with
                // adType "reward" or "fullscreen"; any other value shows no ad.
                QfqFunctionUtil.throttle("dialer_permissback_newinteraction", () -> {
                    if (AdSdkInitializer.getStatistics().isCollecting()) {
                        ConfigManager.getInstance().fetchConfig(object -> {
                            if (object != null) {
                                JSONObject adConfig = object.optJSONObject("ad_Config");
                                if (adConfig != null) {
                                    JSONObject backConfig = adConfig.optJSONObject("PermissionBack");
                                    if (backConfig != null) {
                                        if (backConfig.optBoolean("onoff")) {
                                            String adType = backConfig.optString("adType");
                                            if (!StringUtils.isEmpty(adType)) {
                                                if (adType.equals("reward")) {
                                                    AdLauncher.loadRewardVideoByKey(activity, "dialer_permissionback_reward", null);
                                                } else if (adType.equals("fullscreen")) {
                                                    AdLauncher.loadFullScreenVideo(activity, "dialer_permissback_newinteraction", null);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }, 2000L);
                return;
            }
        }
        if (event.getType() == 4) {
            if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
                showResultPopup();
                return;
            }
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettings(activity);
            return;
        }
        // Marks the permission gate before restarting, since both checks above have just passed.
        permissionPending = true;
        setRingtoneFromCurrent();
    }

    /**
     * 恢复当前页视频播放，视频模式下同时隐藏播放图标。
     */
    public void resumeCurrentVideo() {
        // Calls play on the current page's player, resolved through getViewHolder(-1). In video
        // mode it also hides the play icon. Nothing happens if that page is not laid out.
        ShowDetailViewHolder holder = getViewHolder(-1);
        if (holder != null) {
            holder.videoView.play();
            if (isVideoMode() && holder.playIcon != null) {
                holder.playIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 暂停当前页视频播放。
     */
    public void pauseCurrentVideo() {
        // Calls pause on the current page's player, if that page is laid out. The play icon is
        // left as it is.
        ShowDetailViewHolder holder = getViewHolder(-1);
        if (holder != null) {
            holder.videoView.pause();
        }
    }

    /**
     * 设置铃声入口：校验视频路径与音轨后节流触发铃声设置流程。
     */
    public void setRingtone() {
        // Rejects an empty video path, a local show whose file is missing, and a video without an
        // audio track. All of this happens before any ad or permission step, since a silent video
        // cannot serve as a ringtone.
        ShowListResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show != null && !QfqStringUtil.isStringEmpty(show.getVideo())) {
            if (show.isLocalData() && !FileUtils.isFileExists(show.getVideo())) {
                app.util4.ToastUtil.showShort(activityRef.get(), "本地文件路径不存在!");
                return;
            }
            if (!hasAudioTrack(show.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }
            // The 800 ms throttle under "callOnSetRingBtnClicked" covers both the ring button and
            // the video-mode set text, since both call this method.
            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                setRingtoneForShow(show);
            }, 800);
        } else {
            app.util4.ToastUtil.showShort(activityRef.get(), "视频路径不存在!");
        }
    }

    /**
     * Builds the like toggle for one holder and show; the click handler reads the show's star
     * state at click time.
     */
    private View.OnClickListener createLikeClickListener(ShowDetailViewHolder holder, ShowListResponse.Show show) {
        return v -> {
            if (show.getStar() == null)
                return;
            // Toggles the show object itself, so the change stays in the shared list. Example: a
            // liked show with count 12345 becomes unliked with 12344, displayed as "  1.23w".
            show.getStar().setIslike(!show.getStar().isIslike());
            /* 点赞   */
            if (show.getStar().isIslike()) {
                holder.heartAnimation.playAnimation();
                show.getStar().setCount(show.getStar().getCount() + 1);
            } else {
                holder.heartAnimation.cancelAnimation();
                holder.heartAnimation.setFrame(0);
                show.getStar().setCount(show.getStar().getCount() - 1);
            }
            holder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
            // ShowRepository records the toggle. The REFRESH_INDEX_DATA event then carries the
            // show and its holder position to other subscribers.
            ShowRepository.getInstance().toggleLike(show.getId(),show.isLocalData());
            ShowPosition showPosition = new ShowPosition();
            showPosition.setShow(show);
            showPosition.setPosition(holder.getPosition());
            EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", showPosition));

        };
    }

    /**
     * playVideoAt sets canPlay to true and the player's error listener sets it to false, so a show
     * whose playback failed cannot enter this flow.
     */
    private void setRingtoneForShow(ShowListResponse.Show show) {
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        if (!ringtoneAllowed)
            return;
        // Cleared before the ad starts, so any tap during the ad returns at the guard above.
        ringtoneAllowed = false;

        if (onStateListener != null)
            onStateListener.onStateChanged(false);

        // A true showType picks the fullscreen placement and false picks the reward placement.
        // VideoTypeChecker forces fullscreen. Otherwise a positive
        // ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER value defers to the A/B group, and the ad config
        // flag decides last.
        boolean showType = false;
        if (AbTestManager.isEnabled(activityRef.get()))
            showType = true;
        else if (RemoteConfig.getInstance().getInt("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0)
            showType = AbTestManager.getInstance().isVideoGroup();
        else
            showType = ConfigManager.getInstance().isDialerEnabled();
        // The native feed for the permission screen is preloaded whether or not the video ad is
        // skipped.
        AdCacheUtil.preloadNativeFeed(activityRef.get(), "dialer_permission_nativefeed");
        // When the ad API exists but is not ready and AdHelper's device id is "0", the ad step is
        // skipped. The same fields an ad response would set are set here, and the permission step
        // starts at once.
        if (ServiceLocator.getApiInstance() != null && !ServiceLocator.getApiInstance().isDebugMode() && "0".equals(AdHelper.getDeviceId())) {
            adFlowDone = true;
            adShown = true;
            ringtoneAllowed = true;
            if (onStateListener != null)
                onStateListener.onStateChanged(true);
            requestMediaPermissions();
        } else {
            AdLauncher.loadVideoAd(activityRef.get(), showType, showType ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoShowListener() {
                @Override
                public void onVideoShow() {
                    // Counts toward the daily toast limit each time the video ad is shown.
                    showDailyToast();
                }

                @Override
                public void onResponse(boolean success, String adKey) {
                    // The success flag is never read, so the flow continues after any ad outcome.
                    adFlowDone = true;
                    ringtoneAllowed = true;

                    adShown = true;
                    if (onStateListener != null)
                        onStateListener.onStateChanged(true);

                    // The "parameters" value of the fetched A/B group picks the next step. Group B
                    // continues to permissions for logged-in users or on the manufacturer named in
                    // the check. Group C continues only for logged-in users. An empty or unknown
                    // group always continues. In every other case the set dialog is shown instead.
                    AbTestManager.getInstance().fetch(RemoteConfig.getInstance().getInt("ABTEST_4_SET_DIALER"), object -> {
                        String groupcs = "";
                        if (object != null) {
                            groupcs = object.optString("parameters", "");
                        }
                        switch (groupcs) {
                            case "dialer_setting_ABtest_groupB":
                                if (AdHelper.isLoggedIn() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    requestMediaPermissions();
                                } else {
                                    showDialerSetDialog();
                                }
                                break;
                            case "dialer_setting_ABtest_groupC":
                                if (AdHelper.isLoggedIn()) {
                                    requestMediaPermissions();
                                } else {
                                    showDialerSetDialog();
                                }
                                break;
                            default:
                                requestMediaPermissions();
                                break;
                        }
                    });
                }
            });
        }
    }

    /**
     * 下载视频后保存铃声记录。
     */
    private void downloadVideoThenSet(String url) {
        // Passes false, so a successful download ends in saveSetDialerRecords rather than in the
        // wallpaper step.
        downloadVideo(url, false);
    }

    /**
     * 设置壁纸入口：校验视频后节流申请存储权限。
     */
    public void setWallpaper() {
        // Uses the same visible-show rule as the ringtone flow: the show needs a path and must not
        // be marked unplayable. Its throttle key "clickWallpaper" is separate from the ringtone
        // key, so the two buttons do not block each other.
        ShowListResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show != null && !QfqStringUtil.isStringEmpty(show.getVideo())) {
            if (!show.isCanPlay()) {
                ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
                return;
            }
            QfqFunctionUtil.throttle("clickWallpaper", () -> {
                requestStoragePermission();
            }, 800);
        } else {
            app.util4.ToastUtil.showShort(activityRef.get(), "视频路径不存在!");
        }
    }

    /**
     * 壁纸下载前检查全文件访问权限，满足后加载壁纸配置。
     */
    public void checkStorageAndLoad() {
        // On API 30+, when the PermissionHelper device check passes and all-files access is
        // missing, a popup offers the system screen (request code 5000) and the flow stops here.
        if (PermissionHelper.getInstance().isHuaweiApi28() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                BasePopupWindow popup = new StoragePermissionPopup(
                        activityRef.get(),
                        "前往开启所有文件管理权限",
                        () -> requestAllFilesAccess()
                );
                popup.showPopupWindow();
                return;
            }
        }
        loadWallpaperConfig();
    }

    /**
     * 拉取壁纸广告配置。
     */
    private void loadWallpaperConfig() {
        // Reset before the config fetch so that a previous flow's ad state cannot hold back
        // applying this wallpaper.
        adShowing = false;
        ConfigManager.getInstance().fetchConfig(object -> onWallpaperConfigLoaded(object));
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestManageStorage() {
        // The ringtone counterpart of checkStorageAndLoad. It uses request code 4000 and continues
        // to the settings checks instead of the wallpaper config.
        if (!Environment.isExternalStorageManager()) {
            BasePopupWindow popup = new StoragePermissionPopup(
                    activityRef.get(),
                    "前往开启所有文件管理权限",
                    () -> requestAllFilesAccessFromDialog()
            );
            popup.showPopupWindow();
        } else {
            if (checkVideoPermissions()) {
                setRingtoneFromCurrent();
            }
        }
    }

    /**
     * 从权限提示弹框跳转到系统设置页（全文件访问权限，铃声流程）。
     */
    private void requestAllFilesAccessFromDialog() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // Request code 4000 marks the ringtone flow; the wallpaper flow uses 5000 for the same
        // system screen.
        activityRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * 设置壁纸前申请读取视频/存储权限。
     */
    private void requestStoragePermission() {
        // For wallpaper on API 33+, only READ_MEDIA_VIDEO is needed, requested with code 10001.
        // Below 33 the STORAGE group is requested. A plain denial there does nothing, and a
        // permanent one offers the settings screen with code 6000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                checkStorageAndLoad();
            } else {
                shouldShowVideoRationale = activityRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                activityRef.get().requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 10001);
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                checkStorageAndLoad();
            }else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                checkStorageAndLoad();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    BasePopupWindow popup = new StoragePermissionPopup(
                                            activityRef.get(),
                                            null,
                                            () -> openPermissionIntent()
                                    );
                                    popup.showPopupWindow();
                                }
                            }

                            private void openPermissionIntent() {
                                PermissionHelper.getInstance().startPermissionIntent(activityRef.get(), 6000);
                            }
                        }).request();
            }
        }
    }

    /**
     * 从权限提示弹框跳转到系统设置页（全文件访问权限，壁纸流程）。
     */
    private void requestAllFilesAccess() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        activityRef.get().startActivityForResult(intent, 5000);
    }

    private void openResultActivity() {
        // Opens the bell guide activity. It is reached after the bell ad responds, or directly
        // when no bell ad is configured.
        Intent intent = new Intent(activityRef.get(), WechatBellGuideActivity.class);
        activityRef.get().startActivity(intent);
    }

    /**
     * 弹出铃声设置弹窗。
     */
    private void showDialerSetDialog() {
        // Shows the same popup class as showResultPopup, but with true as its second argument.
        // Both pass the current mode.
        new SetResultPopup(activityRef.get(), true, isVideoMode()).showPopupWindow();
    }

    /**
     * 拉取配置，处理微信铃声入口。
     */
    private void fetchWechatConfig() {
        ConfigManager.getInstance().fetchConfig(object -> onWechatConfigLoaded(object));
    }

    /**
     * 微信铃声配置回调：onoff 判断 → adType 判断 → 展示广告，否则直接打开结果页。
     */
    private void onWechatConfigLoaded(JSONObject object) {
        // An ad is shown only when the bell section of ad_Config has onoff true and adType
        // "reward" (type 4) or "fullscreen" (type 5). A missing section, a null config or any
        // other adType falls through to opening the guide directly.
        if (object != null) {
            JSONObject adConfig = object.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject wechatConfig = adConfig.optJSONObject("DialerSettingWechat");
                if (wechatConfig != null) {
                    boolean onoff = wechatConfig.optBoolean("onoff");
                    if (onoff) {
                        String adType = wechatConfig.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                showAdForPlacement(4, "dialer_wechat_reward");
                                return;
                            } else if (adType.equals("fullscreen")) {
                                showAdForPlacement(5, "dialer_wechat_fullscreen");
                                return;
                            }
                        }
                    }
                }
            }
        }
        openResultActivity();
    }

    /**
     * The guide opens on any ad response. On failure nothing opens, so a failed ad ends the tap
     * without reaching the guide.
     */
    private void showAdForPlacement(int adType, String placementKey) {
        AdLauncher.loadVideoByMode(activityRef.get(), adType, placementKey, new ExtendedResultCallback() {
            @Override
            public void onResponse(boolean result, String extra) {
                openResultActivity();
            }

            @Override
            public void onTextReceived(String message) {
            }
        });
    }

    /**
     * 弹出设置结果弹窗。
     */
    public void showResultPopup() {
        new SetResultPopup(activityRef.get(), false, isVideoMode()).showPopupWindow();
    }

    /**
     * 获取（必要时创建）进度弹窗；弹窗关闭后继续后续流程。
     */
    private SettingShowPopup getOrCreateProgressDialog() {
        // The same dialog serves both flows. Confirm and cancel both set permissionPending and try
        // continueAfterAd, so closing it either way can finish a ringtone flow whose other gates
        // are already met.
        if (progressDialog == null) {
            progressDialog = new SettingShowPopup(activityRef.get(), new ResultListener() {
                @Override
                public void onResult() {
                    permissionPending = true;
                    continueAfterAd();
                }

                @Override
                public void onCancel() {
                    permissionPending = true;
                    continueAfterAd();
                }
            });
        }
        return progressDialog;
    }

    /**
     * 视频广告展示时弹出提示 Toast，每天最多展示 3 次。
     */
    private void showDailyToast() {
        // The stored value is today's formatted date followed by a count. Removing today's date
        // leaves only the digits. A value from an earlier day keeps its old date and fails
        // isDigitsOnly, so the count restarts at 0.
        if (!ConfigManager.getInstance().isPopupEnabled())
            return;
        Context context = activityRef.get();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String s = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
        String y = s.replace(today, "");
        int count = 0;
        try {
            if (!TextUtils.isEmpty(y) && TextUtils.isDigitsOnly(y))
                count = Integer.valueOf(y);
            // Counts 0, 1 and 2 pass, so the toast shows at most three times per day. Example: a
            // stored "<today>2" gives count 2, shows the toast, and writes "<today>3"; the next
            // call finds 3 and returns.
            if (count > 2) {
                return;
            }
            if (dailyToast == null) {
                dailyToast = new Toast(context);
                dailyToast.setGravity(Gravity.CENTER,
                        0, 0);
            }
            dailyToast.setDuration(Toast.LENGTH_LONG);
            View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
            dailyToast.setView(toastView);
            dailyToast.show();
            // Increments first and then stores, so the saved count includes this showing.
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", today, ++count));
        } catch (Exception e) {
        }
    }

    /**
     * 壁纸配置回调：按 adType 展示广告，然后下载当前视频作为壁纸。
     */
    private void onWallpaperConfigLoaded(JSONObject object) {
        // adShowing becomes true only when the dialerSettingWallpaper section starts an ad. The
        // download starts right away in every case, so it runs while the ad plays.
        if (object != null) {
            JSONObject adConfig = object.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject wpConfig = adConfig.optJSONObject("dialerSettingWallpaper");
                if (wpConfig != null) {
                    if (wpConfig.optBoolean("onoff")) {
                        String adType = wpConfig.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                adShowing = true;
                                showRewardOrFullscreenAd(false);
                            } else if (adType.equals("fullscreen")) {
                                adShowing = true;
                                showRewardOrFullscreenAd(true);
                            }
                        }
                    }
                }
            }
        }
        // Without an ad, the progress dialog covers the download. With an ad, it appears later
        // only if the ad ends before the download does.
        if (!adShowing) {
            getOrCreateProgressDialog().showWithMessage("资源下载中...");
        }
        downloadCurrentWallpaper();
    }

    /**
     * 全屏/激励广告回调：仍在下载则显示进度，下载完成则应用壁纸，否则提示失败。
     */
    private void showRewardOrFullscreenAd(boolean isFullScreen) {
        Activity activity = activityRef.get();
        String placement = isFullScreen ? "dialer_wallpaper_fullscreen" : "dialer_wallpaper_reward";
        AdLauncher.loadVideoAd(activity, isFullScreen, placement, new ExtendedResultCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // The ad outcome meets the download state. If still LOADING, adShowing is cleared
                // and the progress dialog shown, so the download's success handler applies the
                // wallpaper. If READY, the wallpaper is applied now. Anything else, such as ERROR
                // or DENIED, shows a failure toast.
                if (downloadStatus == STATUS_LOADING) {
                    adShowing = false;
                    getOrCreateProgressDialog().showWithMessage("资源下载中...");
                } else if (downloadStatus == STATUS_READY) {
                    applyLiveWallpaper();
                } else {
                    ToastUtils.showShort("资源下载失败");
                }
            }

            @Override
            public void onTextReceived(String message) {
            }
        });
    }

    /**
     * 下载当前可见视频作为壁纸。
     */
    private void downloadCurrentWallpaper() {
        // Builds paths the same way as the ringtone flow, so both flows use the same video file
        // path for a given show.
        ShowListResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show != null) {
            buildLocalPaths(show.getTitle() + "-" + show.getId());
            downloadVideo(show.getVideo(), true);
        }
    }

    /**
     * If the current live wallpaper already belongs to this package, it posts CHANGE_WALLPAPER_RES
     * instead of opening the system screen. The new file path has already been saved to MMKV under
     * WALLPAPER_FILE_PATH.
     */
    private void applyLiveWallpaper() {
        if (activityRef != null && activityRef.get() != null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activityRef.get());
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                String wallPackage = wallpaperInfo.getPackageName();
                String myPackage = activityRef.get().getPackageName();
                if (!StringUtils.isEmpty(wallPackage) && !StringUtils.isEmpty(myPackage)) {
                    if (wallPackage.equals(myPackage)) {
                        getOrCreateProgressDialog().dismiss();
                        ToastUtils.showShort("设置成功");
                        EventBus.getDefault().post(new EventMessage("CHANGE_WALLPAPER_RES", null));
                        return;
                    }
                }
            }
        }

        // Otherwise the system live-wallpaper screen opens with VideoWallpaperService preselected,
        // or the generic chooser at API 15 and below. A failure to start either is only printed.
        try {
            getOrCreateProgressDialog().dismiss();
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT > 15) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String packageName = activityRef.get().getApplicationContext().getPackageName();
                String className = VideoWallpaperService.class.getCanonicalName();
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            activityRef.get().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据标题生成本地视频与音频的保存路径。
     */
    private void buildLocalPaths(String title) {
        // On the brand checked here, the video goes to the public Movies folder; elsewhere it goes
        // to the app's external files dir. Example for "Rain-7":
        // "<externalFiles>/video/Rain-7.mp4" and "<external
        // storage>/Download/<package>/audio/Rain-7.aac".
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                File baseFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                videoLocalPath = String.format("%s/video/%s.mp4", baseFolder, title);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", activityRef.get().getExternalFilesDir(null).getAbsolutePath(), title);
            }
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), activityRef.get().getPackageName(), title);
        } catch (Exception e) {
            // Any exception, such as getExternalFilesDir returning null, moves both files into
            // internal storage under video/ and audio/.
            videoLocalPath = String.format("%s/video/%s.mp4", activityRef.get().getFilesDir().getAbsolutePath(), title);
            audioLocalPath = String.format("%s/audio/%s.aac", activityRef.get().getFilesDir().getAbsolutePath(), title);
        }
    }

    /**
     * 后台线程处理视频与音频文件，完成后回到主线程继续后续流程。
     */
    private void checkLocalMediaAsync() {
        // muxMedia runs on a cached background thread with the two current paths. true sets DONE;
        // false, null, cancel and failure set ERROR. Every outcome then calls continueAfterAd on
        // the UI thread, so the flow can end however the work finishes.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return MediaUtils.muxMedia(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        downloadStatus = STATUS_DONE;
                    } else {
                        downloadStatus = STATUS_ERROR;
                    }
                } else {
                    downloadStatus = STATUS_ERROR;
                }

                ThreadUtils.runOnUiThread(() -> continueOnSuccess());
            }

            @Override
            public void onCancel() {
                downloadStatus = STATUS_ERROR;
                ThreadUtils.runOnUiThread(() -> continueOnCancel());
            }

            @Override
            public void onFail(Throwable t) {
                downloadStatus = STATUS_ERROR;
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> continueOnFail());
            }

            private void continueOnSuccess() {
                continueAfterAd();
            }

            private void continueOnCancel() {
                continueAfterAd();
            }

            private void continueOnFail() {
                continueAfterAd();
            }
        });
    }

    /**
     * An empty path counts as having no audio, without probing the file.
     */
    private static boolean hasAudioTrack(String path) {
        if (StringUtils.isEmpty(path))
            return false;
        return MediaUtils.hasAudio(path);
    }

    /**
     * 广告流程与权限都完成、且处理已结束时：
     * 处理成功且权限齐全 → 设置铃声；否则弹出设置结果弹窗。
     */
    private void continueAfterAd() {
        // Several callbacks call this, and only the call that finds both gates set and a finished
        // status proceeds. It clears the gates and resets the status to IDLE, so later calls do
        // nothing. LOADING (1) returns early; ERROR (-2) or DENIED (2) shows the result popup;
        // DONE (-1) with all permissions sets the ringtone.
        if (adFlowDone && permissionPending) {
            if (downloadStatus < 0 || downloadStatus == STATUS_DENIED) {
                adFlowDone = false;
                permissionPending = false;
                getOrCreateProgressDialog().dismiss();
                if (downloadStatus == STATUS_DONE && PermissionHelper.getInstance().hasAllRequiredPermissions(activityRef.get()) && PermissionHelper.getInstance().canWriteSettings(activityRef.get())) {
                    // The PermissionHelper device check chooses the file: the video file on those
                    // devices, the muxed audio file otherwise. finishToRingtoneTab runs as the
                    // completion callback.
                    ToastUtil.setRingtoneFromFile(activityRef.get(), adShown, PermissionHelper.getInstance().isHuaweiApi28() ? videoLocalPath : audioLocalPath, () -> finishToRingtoneTab(), isVideoMode());
                } else {
                    showResultPopup();
                }
                downloadStatus = STATUS_IDLE;
            }
        }
    }

    /**
     * 下载视频：设置壁纸时下载完成后应用壁纸，否则保存铃声记录。
     */
    private void downloadVideo(String url, boolean wallpaper) {
        // LOADING marks a download in progress for both flows; the wallpaper ad callback reads it.
        downloadStatus = STATUS_LOADING;
        new RingtoneDownloader().fetchRingtone(activityRef.get(), url, videoLocalPath, new DownloadListener2() {
            @Override
            public void onSuccess(String path) {
                if (wallpaper) {
                    // The path is saved for the wallpaper side, and READY lets a later ad callback
                    // apply the wallpaper when an ad is still showing.
                    MMKV.defaultMMKV().encode("WALLPAPER_FILE_PATH", videoLocalPath);
                    downloadStatus = STATUS_READY;
                    if (!adShowing) {
                        applyLiveWallpaper();
                    }
                } else {
                    saveSetDialerRecords();
                }
                // On the checked brand the file sits in the public Movies folder, so the media
                // scanner is told about it.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File videoFile = new File(path);
                    activityRef.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoFile.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String errCause) {
                // A "denied" cause becomes DENIED, which continueAfterAd treats as finished, just
                // like ERROR. The URL is kept in pendingVideoUrl.
                if ("denied".equals(errCause)) {
                    pendingVideoUrl = url;
                    downloadStatus = STATUS_DENIED;
                } else {
                    downloadStatus = STATUS_ERROR;
                }
                String videoLocalPath = "downloadFail popSuccessTipFace code:" + errCause;
                // A failed ringtone download goes straight to continueAfterAd, which shows the
                // result popup once its gates are set. A wallpaper failure is reported now only if
                // no ad is showing; otherwise the ad callback reports it.
                if (!wallpaper) {
                    continueAfterAd();
                } else if (!adShowing) {
                    ToastUtils.showShort("视频资源下载失败");
                    getOrCreateProgressDialog().dismiss();
                }
            }
        });
    }

    /**
     * Stores one DialerRecord per phone number through VideoRepository, or a single default record
     * through DefaultVideoProvider. Then it starts the mux, which runs for local and downloaded
     * shows alike and ends the flow.
     */
    private void saveSetDialerRecords() {
        if (phoneNumbers != null && phoneNumbers.size() != 0) {
            for (String phone : phoneNumbers) {
                UserRingModel dialerRecord = new UserRingModel();
                dialerRecord.setVideoLocalPath(videoLocalPath);
                dialerRecord.setAudioLocalPath(audioLocalPath);
                dialerRecord.setPhoneNumber(phone);
                VideoRepository.insert(activityRef.get(), dialerRecord);
            }
        } else {
            UserRingModel dialerRecord = new UserRingModel();
            dialerRecord.setVideoLocalPath(videoLocalPath);
            dialerRecord.setAudioLocalPath(audioLocalPath);
            DefaultVideoProvider.getInstance().insert(dialerRecord);
        }
        checkLocalMediaAsync();
    }

    /**
     * 播放指定位置页视频（滑停后调用）
     */
    public void playVideoAt(int position) {
        // Called after scrolling stops. canPlay is reset to true every time, so a show that failed
        // earlier gets another chance. If the activity is finishing or destroyed, the player is
        // released instead.
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        ShowListResponse.Show show = shows.get(position);
        if (show != null) {
            show.setCanPlay(true);
        }
        ShowDetailViewHolder holder = (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            if (holder != null) {
                holder.videoView.release();
            }
            return;
        }
        if (holder == null) {
            return;
        }
        // A page that is already playing is left alone, so a repeated call does not restart its
        // video.
        if (!holder.videoView.isPlaying()) {
            if (QfqStringUtil.isStringEmpty(show.getVideo())) {
                return;
            }
            holder.videoView.setVideoPath(show.getVideo());
            // A path that cannot be opened leaves no player.
            if (holder.videoView.getMediaPlayer() == null) {
                return;
            }
            holder.videoView.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                // The cover stays visible until the first video frame renders. releasePlayer shows
                // it again.
                if (IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    holder.coverImage.setVisibility(View.INVISIBLE);
                }
                return false;
            });
            holder.videoView.setOnVideoProgressUpdateListener((percent, currentPosition) -> {
            });
            if (holder.videoView != null && holder.videoView.getMediaPlayer() != null) {
                // Returning true marks the error as handled. canPlay false then blocks both the
                // ringtone and the wallpaper flows for this show until playVideoAt runs again.
                holder.videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer mp, int what, int extra) {
                        ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                        if (show != null) {
                            show.setCanPlay(false);
                        }
                        return true;
                    }
                });
            }
            holder.videoView.sendShowStatistics(show);
            // Looping is set before prepare, so the video repeats once it starts.
            holder.videoView.setLooping(true);
            holder.videoView.prepare();
        }
    }

    /**
     * 视频模式下收到“刷新播放按钮”载荷时只隐藏播放图标，无载荷时完整绑定。
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List data) {
        // In video mode, a payload list containing "刷新播放按钮" only hides the play icon and skips the
        // full bind; other payloads do nothing, and an empty list rebinds fully. The show layout
        // hands every call to the default super method, which performs a full bind.
        if (isVideoMode()) {
            ImageView playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
            if (data != null && data.size() > 0) {
                for (Object obj : data) {
                    if (obj instanceof String && ((String) obj).equals("刷新播放按钮"))
                        playIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, data);
        }
    }
}
