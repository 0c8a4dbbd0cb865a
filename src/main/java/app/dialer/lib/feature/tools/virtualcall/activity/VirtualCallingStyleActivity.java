/*
 * Lets the user pick one of four incoming-call backgrounds in a two-column grid and returns the
 * chosen CallingStyleBean to the caller. initData builds one bean per entry in styleIcons, with
 * ids starting at 1, and marks as selected the bean whose id equals the "callingStyleId" extra.
 * The save button scans the beans for the first one flagged selected, returns it under result code
 * 3001 and finishes. Back closes the screen with no result.
 */
package app.dialer.lib.feature.tools.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.aldevan.app.ui.call.virtualcall.adapter.StyleAdapter;
import app.dialer.core.widget.decoration.GridSpacingItemDecoration;
import com.callshow.common.model.bean.CallingStyleBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingStyleActivity extends BaseActivity {

    private ImageView backButton;
    private TextView saveButton;
    private RecyclerView recyclerView;
    private List<CallingStyleBean> styleList;
    private int selectedPosition = 0;
    private StyleAdapter styleAdapter;
    /**
     * Style id starting at 1; the entry at index i in styleIcons has id i + 1.
     */
    private int styleId = 1;
    private int[] styleIcons = new int[]{
            R.drawable.style_01,
            R.drawable.style_02,
            R.drawable.style_03,
            R.drawable.style_04,
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_style;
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
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            // This position is replaced below whenever styleId matches a style, so it only
            // survives when the id is outside 1 to 4.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styleList = new ArrayList<>();

        for (int i = 0; i < styleIcons.length; i++) {
            // For example, styleId 3 selects index 2, the style_03 entry, and sets
            // selectedPosition to 2 for the adapter.
            if (styleId == i + 1) {
                selectedPosition = i;
                styleList.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), styleIcons[i], true));
            } else {
                styleList.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), styleIcons[i], false));
            }

        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(14), 2, false));
        recyclerView.setAdapter(styleAdapter = new StyleAdapter(styleList, this, selectedPosition));
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSave);
    }

    private void onSave() {
        // If no bean is flagged selected, such as after an out-of-range styleId, save does nothing
        // and the screen stays open.
        if (styleList != null) {
            for (CallingStyleBean bean : styleList) {
                Log.e("TAG", bean.toString());
                if (bean.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean", bean);
                    VirtualCallingStyleActivity.this.setResult(3001, intent);
                    finish();
                    return;
                }
            }
        }
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }
}
