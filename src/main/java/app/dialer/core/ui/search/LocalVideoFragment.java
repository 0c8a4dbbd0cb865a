/*
 * Lists the device's local videos in a two-column grid so one can be picked for a call show, and
 * gates that list behind storage or media permission. When permission is present, onCreateView
 * registers a MediaStore observer and starts a CursorLoader. Each finished query rebuilds
 * videoList, hands it to ShowAdapter2 and puts it in DataCache. Pull-to-refresh, media changes and
 * a granted permission all go through reloadVideos, which destroys the loader before starting it
 * again so the query really reruns. onDestroy unregisters the observer and destroys the loader.
 */
package app.dialer.core.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.core.widget.decoration.GridSpacingItemDecoration;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import app.dialer.core.model.ShowListResponse;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.cache.DataCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment2 {

    /**
     * Request code passed to PermissionHelper; onActivityResult reacts only to this code.
     */
    public static final int REQUEST_PERMISSION = 101;
    /**
     * Single loader slot; onCreateLoader builds a cursor loader only for this id, and reloadVideos
     * and onDestroy destroy it by the same id.
     */
    private static final int LOADER_ID = 0x01;
    private RecyclerView recyclerView;
    private TextView tipsView;
    private Button actionButton;
    private TextView permissionTipView;
    private LoaderManager loaderManager;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created at most once by registerMediaObserver; its being non-null is what stops a second
     * registration.
     */
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;
    /**
     * Reused across loads: cleared and refilled on every finished query, and the same list object
     * is passed to the adapter and the cache each time.
     */
    private List<ShowListResponse.Show> videoList;
    private int pageNumber = 1;
    private int pageStep = 1;
    private ShowAdapter2 adapter;

    //region  controls
    private void initTipViews() {
        // These views must be found before onCreateView's permission branch, which changes their
        // visibility and text.
        tipsView = findViewById(R.id.tv_tips);
        permissionTipView = findViewById(R.id.tv_get_permission);
        // Tapping the permission tip starts the permission flow in checkStoragePermission.
        QfqFunctionUtil.setClickEvent(permissionTipView, () -> {
            checkStoragePermission();
        });
    }

    @Override
    public String getToolbarTitle() {
       return "设置来电秀";
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, matched by the span count of 2 given to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The 11 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 11),
                2, false));
        // Starts with no data; onLoadFinished fills it through setList.
        adapter = new ShowAdapter2(getActivity(), null);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more stays off because a single MediaStore query returns every matching video at
        // once.
        refreshLayout.setEnableLoadMore(false);//是否启用加载更多功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Pull-to-refresh reruns the whole query through reloadVideos.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefresh(refreshLayout);
        });
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v1;
    }

    //endregion

    public static LocalVideoFragment newInstance() {
        Bundle args = new Bundle();
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region override

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_PERMISSION && PermissionHelper.getInstance().isStorageGranted()){
            tipsView.setVisibility(View.INVISIBLE);
            permissionTipView.setVisibility(View.INVISIBLE);
            //ALREADY HAVE PERMISSION AND REGISTER OBSERVER;
            registerMediaObserver();
            refreshLayout.setEnableRefresh(true);
            // The list is shown again in onLoadFinished once at least one video is found.
            reloadVideos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system's answer to the request of checkStoragePermission goes the same way as a
        // return from the settings page.
        onActivityResult(requestCode, Activity.RESULT_OK, null);
    }

    @Override
    public void onCreateView(Bundle state) {

        //1. initialize controls;
        initTipViews();
        initRecyclerView();
        initRefreshLayout();
        //2. check storage permission;
        if(!PermissionHelper.getInstance().isStorageGranted()){
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.storage_permission));
            permissionTipView.setVisibility(View.VISIBLE);
        } else {
            //3. load local videos when permission is granted;
            registerMediaObserver();
            loadLocalVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionTipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //1. remove observer
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        //2. destroy loader
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
    }

    /**
     * The path depends on whether the system would show a rationale for any of the listed
     * permissions. On Android 13 (TIRAMISU) and later these are the audio and video media
     * permissions; before that they are the external storage permissions.
     */
    private void checkStoragePermission() {
        boolean needRequestPermission = false;
        //1. check whether a permission rationale should be shown;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_AUDIO")
                    || shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO")) {
                needRequestPermission = true;
            }
        } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")
                || shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            needRequestPermission = true;
        }
        //2. request permission;
        if (needRequestPermission) {
            // When a rationale would be shown, the request goes through PermissionUtils, which
            // calls back directly instead of through onActivityResult.
            requestMediaPermission();
        }
        else {
            // Otherwise PermissionHelper makes the request, and the result comes back with
            // REQUEST_PERMISSION through onRequestPermissionsResult, or onActivityResult when it
            // opens the settings page.
            PermissionHelper.getInstance().requestPermissionsFragment(this,REQUEST_PERMISSION);
        }
    }
    //endregion

    public void requestMediaPermission() {

        PermissionUtils.permission(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO} :
                        new String[]{"STORAGE"}
        ).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                tipsView.setVisibility(View.INVISIBLE);
                permissionTipView.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerMediaObserver();
                loadLocalVideos();
            }

            @Override
            public void onDenied() {
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setText(getString(R.string.storage_permission));
                permissionTipView.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    /**
     * Starts or reuses the loader with LOADER_ID. Because initLoader reuses an existing loader,
     * callers that need a fresh query must destroy the loader first, as reloadVideos does.
     */
    private void loadLocalVideos() {
        final String[] VIDEO_PROJECTION = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.SIZE};

        // MIME types allowed in the query. They are joined into a SQL selection of the form
        // mime_type in ('video/mp4','…'), with each type quoted and separated by ','.
        String[] array = {"video/mp4",
                MediaFormat.MIMETYPE_VIDEO_VP8, MediaFormat.MIMETYPE_VIDEO_VP9,
                MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC,
                MediaFormat.MIMETYPE_VIDEO_MPEG2, MediaFormat.MIMETYPE_VIDEO_MPEG4,
                MediaFormat.MIMETYPE_VIDEO_H263, MediaFormat.MIMETYPE_AUDIO_AMR_NB,
                MediaFormat.MIMETYPE_AUDIO_AMR_WB, MediaFormat.MIMETYPE_AUDIO_MPEG,
                MediaFormat.MIMETYPE_AUDIO_AAC, MediaFormat.MIMETYPE_AUDIO_VORBIS,
                MediaFormat.MIMETYPE_AUDIO_G711_ALAW, MediaFormat.MIMETYPE_AUDIO_G711_MLAW};
        if (loaderManager == null) {
            // Created lazily and kept in the field so reloadVideos and onDestroy can destroy the
            // same loader.
            loaderManager = androidx.loader.app.LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(LOADER_ID, null, new androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == LOADER_ID) {
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            VIDEO_PROJECTION,
                            MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", array) + "')",
                            null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A cursor that has already been read is moved back before its first row, so a
                // redelivered cursor is parsed again into the current adapter.
                if (cursor == null) {
                    refreshLayout.finishRefresh();
                    return;
                }
                cursor.moveToPosition(-1);
                if(videoList == null){
                    videoList = new ArrayList<>();
                }
                videoList.clear();
                while (cursor.moveToNext()) {
                    String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // Rows reporting zero bytes are skipped, so they never reach the list.
                    if (size == 0) {
                        continue;
                    }
                    ShowListResponse.Show show = new ShowListResponse.Show();
                    // The file path serves as both cover and video source; concatenating with ""
                    // turns a null path into the text "null".
                    show.setDetailcover(path + "");
                    show.setVideo(path + "");
                    // The id stays 0 when the MediaStore id is empty or not numeric.
                    int id = 0;
                    try {
                        if (!QfqStringUtil.isStringEmpty(videoId)) {
                            id = Integer.parseInt(videoId);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    show.setId(id);
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Only the last extension is stripped, so "clip.final.mp4" becomes
                        // "clip.final"; a name with no dot is kept whole.
                        int lastIndexOf = name.lastIndexOf(".");
                        if (lastIndexOf != -1) {
                            name = name.substring(0, lastIndexOf);
                        }
                    }
                    show.setTitle(name+"");
                    show.setLocalData(true);
                    //5.add to list;
                    videoList.add(show);
                }
                // An empty result hides the grid and shows a tip asking the user to save a video
                // first.
                if (!(videoList == null || videoList.size() == 0)) {
                    tipsView.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                    tipsView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                }
                if (adapter != null) {
                    adapter.setList(videoList);
                    // The cache is updated only while an adapter exists, under the key
                    // "LOCAL_VIDEO".
                    DataCache.getInstance().put("LOCAL_VIDEO", videoList);
                }
                // Moves back to the top so the newest video, first in the sort order, is in view
                // after each load.
                recyclerView.smoothScrollToPosition(0);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadVideos();
    }

    /**
     * Public so other screens can trigger a rescan. The loader is destroyed first because
     * initLoader would otherwise hand back the old loader and its old cursor without running the
     * query again.
     */
    public void reloadVideos() {
        //restart the loader so the media query runs again.
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadLocalVideos();
    }

    public void registerMediaObserver() {
        // Prevents duplicate registrations, which would run one reload per observer on each
        // change.
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // A Handler built with no Looper uses the calling thread's looper, so onChange runs on the
        // thread that registers the observer.
        mediaObserver = new ContentObserver(new MediaObserverHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadVideos();
            }
        };
        // With notifyForDescendants false, only notifications for this exact video collection URI
        // trigger a reload.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    // handler on which media change notifications are delivered
    public static class MediaObserverHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
        }
    }
}
