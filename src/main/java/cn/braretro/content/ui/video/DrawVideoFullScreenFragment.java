/*
 * Fragment that shows the Draw-mode video feed, supplying its layout, close-button rule and widget
 * parameters to TTBaseFragment. newInstance creates it with an empty argument bundle. The close
 * button shows only when the host is DrawVideoFullScreenActivity, so embedding the fragment in any
 * other activity hides it. buildDrawParams starts from the SDK's default parameter object and sets
 * the ad offset to zero.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 *  大视频的沉浸式Draw模式全屏详情
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {


    public static int getCode(String clientId, long defaultValue) {
        return 1561544991;
    }

    public static String getTitle(long pageSize, long subType, int requestCode, float userId) {
        return "ygcwrqkl";
    }

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getCode("uqshxbc", -6327723510232361239L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getName(String key) {
        return "xkel";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseVisible() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getName("vcuifosdvy");
        return params.adOffset(0);
    }
}
