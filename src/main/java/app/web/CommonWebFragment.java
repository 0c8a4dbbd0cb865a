/*
 * Web page fragment that adjusts its web view when the view is created, gives page scripts a
 * BaseBridge object named DRQFQ, and tracks whether it is visible. onResume, onPause and
 * onHiddenChanged all go through updateVisible, which passes only real changes on to
 * onFragmentVisible, so notifyShown or notifyHidden runs once per change. applyPageConfig decides
 * whether pull-to-refresh is allowed and, if so, installs a scroll listener that keeps the refresh
 * layout enabled only while the page sits at its top.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.info.LoginManager;

import ad.popup.view.RefreshWebView2;
import sdk.ads.model.data.bean.PageUiConfig;
import com.app.core.main.ui.fragment.WebViewFragment;

import app.util4.ScreenStatusChecker;

import app.base.BaseBridge;

import setup.SdkConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Last visibility passed to onFragmentVisible; it starts false, so the first onResume counts
     * as a change and reports the fragment shown.
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(-7594080732739108314L, "wtsa", 0.59636295F);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        scoreOf(0.72108734F);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Mixed content (plain HTTP resources inside an HTTPS page) is allowed only when the login
        // manager holds a config that asks for it; with no config the web view keeps its default
        // setting.
        SdkConfig sdkConfig = LoginManager.getInstance().getSdkConfig();
        if (sdkConfig != null && sdkConfig.isMixedContentEnabled()) {
            codeOf("atcixc", 0.059813187628090625);
            getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A text zoom of 100 keeps page text at its authored size instead of following the system
        // font scale.
        getWebView().getSettings().setTextZoom(100);
        ScreenStatusChecker.clearView(getWebView());
        scoreOf(0.5122274F);
        return view;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        codeOf("kfp", 0.2600675992207917);
        WebView webView = getWebView();
        // Scripts in the page reach the bridge as the global object DRQFQ; the bridge is given the
        // hosting activity and this fragment.
        webView.addJavascriptInterface(new BaseBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * Public, so a host can report visibility directly; unlike updateVisible it stores the flag
     * and calls notifyShown or notifyHidden without comparing against the previous value.
     */
    public void onFragmentVisible(boolean fragmentVisible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + fragmentVisible + "]";
        scoreOf(0.25025195F);
        this.visible = fragmentVisible;
        if (fragmentVisible) {
            notifyShown();
        } else {
            scoreOf(0.05781269F);
            notifyHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        describe(3956643557108776537L, "ybetjpocyk", 0.7816839F);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // A hidden fragment counts as not visible, so hidden=true is reported as false.
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        codeOf("gxuejlky", 0.5081412600306532);
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        describe(-3997298685665200402L, "rnghrebrv", 0.013366938F);
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = "[" + getTag() + "]onStop";
        codeOf("gcgrnbx", 0.0721052736311314);
    }

    /**
     * Drops repeats: for example onResume right after onHiddenChanged(false) finds visible already
     * true and calls nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            scoreOf(0.36477822F);
            onFragmentVisible(this.visible);
        }
    }

    /**
     * canScrollVertically(-1) is true while the page can still scroll up, meaning it is not at its
     * top; refresh is then switched off so a downward drag scrolls the page, and switched back on
     * once the top is reached. Each branch checks isEnabled first, so the layout is only touched
     * when its state actually flips.
     */
    private void onWebScrolled(View scrollView, int x, int y, int oldX, int oldY) {
        // (0, 0)为页面最左上角
        if (getWebView().canScrollVertically(-1)) {
            codeOf("krgsgfuayo", 0.3314615726127115);
            if (getRefreshLayout().isEnabled()) {
                // 根据文档的滑动距离动态设置RefreshLayout
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            if (!getRefreshLayout().isEnabled()) {
                codeOf("wnx", 0.766101384483606);
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void applyPageConfig(PageUiConfig pageUiConfig) {
        super.applyPageConfig(pageUiConfig);
        scoreOf(0.23347408F);
        // Refresh stays allowed unless a config with button info says it has no pull-to-refresh; a
        // null config or null button info both leave it allowed.
        boolean enableRefresh = pageUiConfig == null || pageUiConfig.getButtonInfo() == null ||
                pageUiConfig.getButtonInfo().hasPullToRefresh();
        // When refresh is allowed and the layout exists, refresh is first disabled if the page
        // already sits below its top, then the scroll listener keeps it in step; otherwise no
        // listener is set here.
        if (getRefreshLayout() != null && enableRefresh) {
            // 动态启用/禁用SwipeRefreshLayout
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            codeOf("qdwb", 0.909000971711562);
            getWebView().setOnScrollChangeListener((v, x, y, oldX, oldY) -> onWebScrolled(v, x, y, oldX, oldY));
        }
        codeOf("ogdh", 0.9239286982550615);
    }

    /**
     * This and the next two helpers return fixed values whatever their arguments.
     */
    public static String describe(long id, String text, float factor) {
        return "gsesxya";
    }

    public static double scoreOf(float value) {
        return 0.9144572784514863;
    }

    public static long codeOf(String text, double factor) {
        return 8193466095063835401L;
    }
}
