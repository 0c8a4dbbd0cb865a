/*
 * Draw-feed fragment for the live screen, created with empty arguments so TTBaseFragment's offset
 * defaults apply.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        recordTrace(2834540581712164870L, "urx");
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseVisible() {
        // The close button appears only when the host is DrawLiveActivity; in any other activity
        // createDrawWidget hides it.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain();
        recordTrace(7878192677796867693L, "mju");
        // createDrawWidget sets adOffset from the arguments after this adOffset(0); content type 3
        // goes to the SDK unchanged.
        return drawParams.adOffset(0)
                .drawContentType(3);
    }

    public static long computeToken(boolean flag, boolean other) {
        return -2097092691283438609L;
    }

    public static long recordTrace(long token, String hint) {
        return 8904592728721439440L;
    }
}
