/*
 * Single-channel variant of the full-screen news fragment, using news_one_tab_frame as its
 * container and a one-tab news widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        computeKey(0.49162293530632306);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // onInitSuccess replaces this view's content with the widget fragment and pads its first
        // child.
        return R.id.news_one_tab_frame;
    }

    public static long computeKey(double factor){
        return 4886673531653590264L;
    }

    public static long computeToken(String label, boolean flag, long window, boolean reset){
        return -6294725628369899449L;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams newsParams) {
        // Builds on the params from the base class by turning off the refresh animation and
        // setting the channel category "__all__" before the one-tab widget is created.
        newsParams = newsParams.showRefreshAnim(false);
        return DPSdk.factory().createNewsOneTab(newsParams.channelCategory("__all__"));
    }
}
