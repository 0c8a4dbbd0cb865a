/*
 * Lists a fixed set of ringtones packaged as raw resources, lets the user preview one, and marks
 * one as chosen. onCreateView binds the RecyclerView, builds the list with the first item
 * preselected, and hands it to the adapter. The adapter's callbacks change the shared list's
 * selection flags in place and store the pick in the static selectedRingtone, so other code can
 * read it without a reference to this fragment. One preview Ringtone is kept and stopped before
 * another plays or when an item is selected. Static and private helpers open the live wallpaper
 * picker for VideoWallpaperService, log MediaStore audio rows, and check ring volume.
 */
package app.dialer.common.feature.tools.calling.fragment;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.core.feature.wallpaper.VideoWallpaperService;
import com.aldevan.app.ui.call.virtualcall.adapter.VirtualBellAdapter;
import app.dialer.core.widget.decoration.LinearSpacingDecoration;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import com.callshow.common.model.bean.BellBean;

public class RingtonePickerFragment extends BaseFragment2 {
    private RecyclerView recyclerView;
    private VirtualBellAdapter ringtoneAdapter;
    /**
     * The same list object is given to the adapter, so selection flags set here are what the rows
     * read.
     */
    private List<BellBean> ringtoneItems;//铃声列表

    private String[] ringtoneNames;
    /**
     * Starts at 0 to match the item preselected in loadRingtones.
     */
    private int selectedIndex = 0;

    //音频播放
    private Ringtone currentRingtone;

    /**
     * Static, so it outlives the fragment; it is reset to the first item every time loadRingtones
     * runs.
     */
    public static BellBean selectedRingtone;

    // 打印外部存储中音频文件的各列内容
    @SuppressLint("Range")
    private void dumpAudioColumns() {
        // Reads five columns of every external audio row, with no filter and no sort order.
        Cursor cursor = getContext().getContentResolver().query(Uri.parse("content://media/external/audio/media"),
                new String[]{
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.IS_RINGTONE,
                        MediaStore.Audio.Media.IS_MUSIC
                },
                null,
                null,
                null
        );
        String columnNames[] = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            for (String name : columnNames) {
                // Each name comes from the cursor's own column list, so getColumnIndex always
                // finds it.
                Log.e("TAG",name + "--->" + cursor.getString(cursor.getColumnIndex(name)));
            }
            Log.e("TAG","-----------------------------------------");
        }
        cursor.close();
    }


    private void loadRingtones() {
        // Each name must match a file in res/raw; getIdentifier returns 0 for a name with no
        // match, and that 0 becomes the item's resId.
        ringtoneNames = new String[] {
                "beep_beep_beep_alarm","bongo", "digital_ringtone", "elevator_bossa", "good_place", "happiness",
                "huawei_alarm","huawei_tune","jazz","ringing_alarm","spring","summer","sunday_morning","sunrise","twilight"
        };

        //设施选中铃声
        if (ringtoneItems == null) {
            // An existing list is kept and emptied, so calling this again rebuilds one full set of items.
            ringtoneItems = new ArrayList<>();
        }
        ringtoneItems.clear();
        selectedIndex = 0;
        for (int i = 0; i < ringtoneNames.length; i++) {
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean bellItem = new BellBean(ringtoneNames[i], resId);
            // Index 0 is preselected and published so that selectedIndex, the flags and
            // selectedRingtone agree from the start.
            if (i==0) {
                bellItem.setSelect(true);
                selectedRingtone = bellItem;
            }else {
                bellItem.setSelect(false);
            }
            ringtoneItems.add(bellItem);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12),1,false));
        ringtoneAdapter = new VirtualBellAdapter();
        ringtoneAdapter.setListener(new VirtualBellAdapter.OnBellSelectedListener() {

            @Override
            public void onAudition(BellBean bellItem) {
                int resId = bellItem.getResId();
                Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + resId);
                // Stops the previous preview first, so at most one plays at a time.
                if (currentRingtone!=null) {
                    if (currentRingtone.isPlaying()) {
                        currentRingtone.stop();
                    }
                }
                currentRingtone = RingtoneManager.getRingtone(getContext(), uri);
                currentRingtone.play();
            }

            @Override
            public void onBellSelected(BellBean bellItem, int position) {
                if (bellItem!=null && ringtoneItems!=null) {
                    //取消选中
                    if (selectedIndex >=0 && selectedIndex< ringtoneItems.size()) {
                        ringtoneItems.get(selectedIndex).setSelect(false);
                    }

                    if (position >=0 && position< ringtoneItems.size()) {
                        //选中
                        ringtoneItems.get(position).setSelect(true);
                        if (ringtoneAdapter!=null) {
                            // Redraws the old row with a payload; the new row's flag has already
                            // been set on the shared object.
                            ringtoneAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }

                    // Stored even when out of range; the bounds check above then skips clearing on
                    // the next pick.
                    selectedIndex = position;
                    selectedRingtone = bellItem;
                }
                // Selecting any item stops a running preview.
                if (currentRingtone!=null) {
                    currentRingtone.stop();
                }
            }
        });
        recyclerView.setAdapter(ringtoneAdapter);
        // The list is handed over after the adapter is attached.
        ringtoneAdapter.setBells(ringtoneItems);
    }

    public static RingtonePickerFragment newInstance() {
        Bundle args = new Bundle();

        RingtonePickerFragment fragment = new RingtonePickerFragment();
        // The bundle is empty; the fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound and the list built before setupRecyclerView uses both.
        bindViews();

        loadRingtones();
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        if (currentRingtone != null) {
            currentRingtone.stop();
        }
        super.onDestroyView();
    }

    public static void openLiveWallpaperPicker(Context mContext, Fragment fragment, int requestCode){
        try{
            Intent intent = new Intent();
            // API 16 and up opens the change-live-wallpaper screen with this package's
            // VideoWallpaperService preselected; older versions open the general chooser.
            if (Build.VERSION.SDK_INT>15){
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String pkg = mContext.getApplicationContext().getPackageName();
                String cls = VideoWallpaperService.class.getCanonicalName();
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(pkg,cls));
            }else{
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            fragment.startActivityForResult(intent,requestCode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void checkRingVolume() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

        // getStreamMinVolume exists only from API 28, hence the version check.
        if(Build.VERSION.SDK_INT>=28){
            int streamMinVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
            Log.e("TAG","streamMinVolume--->" + streamMinVolume);
        }
        Log.e("TAG","streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume);
        // Warns only when the ring stream is exactly 0; any nonzero level passes silently.
        if (streamVolume ==0) {
            ToastUtils.showShort("请开启铃声");
        }
    }
}
