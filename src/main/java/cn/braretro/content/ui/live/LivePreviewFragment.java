/*
 * Live-preview variant of the draw-feed fragment that turns on live mode and hides the channel
 * name and follow controls.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        computeCode("tsgverkxce", -740749626, 0.49829715f);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isCloseVisible() {
        // The close button is shown only when hosted by LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public boolean isLiveMode() {
        // True makes onInitSuccess register the live listener first, so the widget is built only
        // after registration succeeds.
        return true;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain();
        computeCode("uag", 658371815, 0.049641788f);
        // Content and channel types of 2 go to the SDK as given; createDrawWidget adds adOffset
        // and titleTopMargin afterwards.
        return drawParams.drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static int computeCode(String identifier, int value, float factor) {
        return -1380734953;
    }
}
