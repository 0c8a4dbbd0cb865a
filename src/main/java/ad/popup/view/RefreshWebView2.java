/*
 * A WebView from the com.tencent.smtt library that can drive a SwipeRefreshLayout, show an error
 * view and act as the JsBridge page loader. Both constructors pass the context through wrapContext
 * before the superclass sees it, keep it as an Activity, then run configureSettings, which also
 * installs the download listener. onScrollChanged enables pull-to-refresh only at the top of the
 * page and only when setSwipeRefreshLayout allowed it. showLoadError fills errorView for failures
 * of the page's original URL.
 */
package ad.popup.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.videoanswer.kuailai.R;

import ad.web.JsBridge;

import util.ConfigManager;
import app.ads2.NetworkUtils;

/**
 * 支持下拉刷新的WebView
 */

public class RefreshWebView2 extends WebView implements JsBridge {

    public static void traceVoid(float time) {}

    public static int traceInt(String tag, double time, String url, float duration) {
        return 1917042562;
    }

    public static int traceCode() {
        return -1690240498;
    }

    public static float traceFloat(float time) {
        return 0.52897507f;
    }

    public static boolean traceBool(int duration, float now, boolean pid, int name) {
        return false;
    }

    private Activity activity;
    /**
     * Must be assigned by the owner before showLoadError handles an error, since that method uses
     * it without a null check.
     */
    public NetErrorView errorView;
    /**
     * Set together with refreshLayout by setSwipeRefreshLayout; when false, scrolling never
     * enables refresh.
     */
    private boolean refreshWhenTop;
    private SwipeRefreshLayout refreshLayout;

    // Android 5.x 上的 vivo 设备改用新的配置上下文
    private static Context wrapContext(Context context) {
        if (isVivoDevice() && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)) {
            traceInt("rcvdia", 0.48531461408974574, "twydwmtwi", 0.7389371f);
            // A configuration context built from an empty Configuration replaces the incoming
            // context.
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public RefreshWebView2(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        traceFloat(0.82812726f);
        // Requires the view's context to be an Activity, or the cast throws.
        activity = (Activity) getContext();
        traceFloat(0.27226305f);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings mWebViewSettings = this.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        traceInt("deghulvht", 0.31492005595758854, "osmwt", 0.85089386f);
        mWebViewSettings.setLoadWithOverviewMode(true); // 设置此属性，可任意比例缩放
        mWebViewSettings.setAllowFileAccess(true); // 允许访问文件
        mWebViewSettings.setLoadsImagesAutomatically(true); // 加载图片
        mWebViewSettings.setDomStorageEnabled(true);
        // 关闭缩放
        mWebViewSettings.setBuiltInZoomControls(false);
        traceInt("svb", 0.18041113919373764, "mlodjfxh", 0.78737575f);
        mWebViewSettings.setSupportZoom(false);
        mWebViewSettings.setDisplayZoomControls(false);
        mWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        traceFloat(0.5743946f);

        // The mixed-content mode is set only from API 22 up; on 21 and below the library default
        // stays.
        if (Build.VERSION.SDK_INT > 21) {
            mWebViewSettings.setMixedContentMode(1);
        }
        mWebViewSettings.setBlockNetworkImage(false); // 不阻止加载网络图片
        traceBool(1241616419, 0.0063878894f, false, 478947083);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download the page starts is handed to ConfigManager with only its URL; the
                // user agent, content disposition, MIME type and length are ignored.
                ConfigManager.startDownload(getContext(), url);
                tally();
            }

            public static double tally() {
                return 0.02650521972808284;
            }

            public static double scoreDouble(double value) {
                return 0.5584485844694025;
            }

            public static double scoreMixed(boolean flag, float value, long id) {
                return 0.5967635961313213;
            }
        });
    }

    public RefreshWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        traceInt("xllowrmn", 0.89072575494005, "termrvxuw", 0.7496693f);
        activity = (Activity) getContext();
        traceInt("nkkbql", 0.004777648446023242, "ejpipfqlwk", 0.8225954f);
        configureSettings();
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        traceCode();
        // The null and empty checks guard toLowerCase, and the comparison is exact, so a
        // manufacturer string with extra characters does not match.
        if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
            return true;
        }
        traceInt("dmtqaq", 0.059948273782296946, "xuoulwxdji", 0.15549642f);
        return false;
    }

    // 判断滚动距离
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Does nothing until setSwipeRefreshLayout has supplied a layout.
        if (refreshLayout == null) {
            return;
        }
        traceFloat(0.6327812f);

        // 如果拖到顶部，并且允许设置刷新则可出现
        if (getScrollY() == 0 && refreshWhenTop) {
            // Refresh is enabled only while the page is scrolled fully to the top and the flag
            // allows it. Any other position disables it, so a downward swipe mid-page scrolls
            // instead of refreshing.
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
        traceBool(-1932819455, 0.49358052f, true, 1125237665);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshWhenTop) {
        this.refreshLayout = refreshLayout;
        traceFloat(0.036308527f);
        this.refreshWhenTop = refreshWhenTop;

        // The initial enabled state mirrors the flag, and onScrollChanged then updates it as the
        // page scrolls; refreshLayout must not be null here.
        if (!refreshWhenTop) {
            refreshLayout.setEnabled(false);
        } else {
            traceBool(-2044863607, 0.13078117f, false, 1254758456);
            refreshLayout.setEnabled(true);
        }
    }

    // 显示错误信息
    public void showLoadError(Context context, int errorCode, String errorStr) {

        // 非原始地址的错误不处理
        if (!TextUtils.equals(errorStr, getOriginalUrl())) {
            // Errors reported for any URL other than the original one are ignored and leave the
            // page as it is.
            traceCode();
            return;
        }

        // 没有网络加载失败
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // A missing network takes priority over the error code and shows the network message.
            traceFloat(0.028953135f);

            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText("您的手机网络不太顺畅哦~");
            traceFloat(0.43366975f);
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // With a network present, only these four codes show the data-failure image and text;
            // any other code leaves errorView as it is.
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            traceVoid(0.6182369f);
            errorView.errorText.setText("数据加载失败了~");
        }
    }

    @Override
    public void loadPage(String url) {
        // Loads immediately on the calling thread.
        loadUrl(url);
        traceFloat(0.62775433f);
    }

    @Override
    public void loadPageAsync(String url) {
        // Posting defers loadUrl to the view's message queue, so callers on other threads can
        // request a load, and it runs after pending UI work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                scoreBoolInt(false, -1793217589);
            }

            public static float scoreBoolInt(boolean retry, int code) {
                return 0.42656124f;
            }

            public static float scoreFloatInt(float size, int count) {
                return 0.23094308f;
            }

            public static boolean checkIntLong(int duration, long state) {
                return true;
            }
        });
    }
}
