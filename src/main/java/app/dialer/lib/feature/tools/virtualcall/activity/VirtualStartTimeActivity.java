/*
 * Shows a vertical list of preset countdown lengths and returns the one the user picks to the
 * activity that opened it. onAfterCreate looks up the views, wires the back button, then builds
 * one CountdownBean per preset value and flags the one at the position passed in the intent as
 * selected. When the adapter reports a choice, the position and seconds go back as the result with
 * code 2001 and the screen closes. The back button closes it with no result set.
 */
package app.dialer.lib.feature.tools.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.app.ui.call.virtualcall.adapter.StartTimeAdapter;
import app.dialer.core.widget.decoration.LinearSpacingDecoration;
import com.callshow.common.model.bean.CountdownBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualStartTimeActivity extends BaseActivity {

    /**
     * Index into presetSeconds that starts selected, read from the "startTimePosition" extra and
     * defaulting to the first entry.
     */
    private int startTimePosition = 0;
    private RecyclerView recyclerView;
    private ImageView backButton;
    /**
     * Choices offered, in seconds; list order is the position reported back, so position 2 means
     * 20 seconds.
     */
    private int[] presetSeconds = {5, 10, 20, 30, 40};
    private List<CountdownBean> timeItems;
    private StartTimeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_start_time;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void onAfterCreate(@Nullable Bundle savedInstance) {
        // Views must be looked up first, since both the listener setup and initData use backButton
        // and recyclerView.
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            startTimePosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }

        if (presetSeconds != null) {
            for (int i = 0; i < presetSeconds.length; i++) {
                // Only the matching index is flagged, so a position outside 0 to 4 leaves every
                // item unselected.
                if (startTimePosition == i) {
                    timeItems.add(new CountdownBean(presetSeconds[i], true));
                } else {
                    timeItems.add(new CountdownBean(presetSeconds[i], false));
                }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new StartTimeAdapter(timeItems, this, startTimePosition, new StartTimeAdapter.OnSecondsSelectedListener() {
            @Override
            public void onSecondsSelected(int position, int seconds) {
                Intent intent = new Intent();
                intent.putExtra("callbackPosition", position);
                intent.putExtra("contentSeconds", seconds);
                // The caller must check for result code 2001 and read "callbackPosition" and
                // "contentSeconds" from the returned data.
                VirtualStartTimeActivity.this.setResult(2001, intent);
                finish();
            }
        }));
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }
}
