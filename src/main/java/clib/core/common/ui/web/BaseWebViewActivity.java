/*
 * Lets page JavaScript receive PermissionChecker results and WeChat binding outcomes. A bridge
 * exposed as QFQ_SYSTEM records the page's callback name and, on its first call, registers a
 * listener that turns each result into a javascript: call. Results that arrive while the activity
 * is paused are held in pendingResult and replayed from onResume. Every script goes through
 * evaluateJs, and a weak self-reference keeps the listener from reaching a destroyed activity.
 */
package clib.core.common.ui.web;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.web.WebActivity;
import app.web.bridge.BatteryBridge;
import app.junk.PermissionChecker;
import app.util4.ToastUtil;
import app.wxshare.WxLoginState;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.store.ListenerProvider;

import jscallback.JsCallbackListener;

public class BaseWebViewActivity extends WebActivity {
    /**
     * True between onResume and onPause; it decides whether a result is delivered now or deferred.
     */
    public boolean resumed;
    private String callbackName;
    /**
     * Latest result received while paused; a newer one overwrites it, so at most one is replayed.
     */
    private ListenerProvider pendingResult;
    public Handler mainHandler;
    private boolean bindStarted;
    /**
     * Makes sure the listener is added only once, even if the page invokes the bridge callback
     * repeatedly.
     */
    private boolean listenerAdded;
    /**
     * The listener holds this reference rather than the activity. It is cleared in onDestroy, so
     * late results find null and are dropped.
     */
    public WeakReference<BaseWebViewActivity> selfRef;

    private void notifyResult(ListenerProvider result) {
        // While paused, the result is parked for onResume to replay.
        if (!resumed) {
            markLoading(false);
            pendingResult = result;
            return;
        }
        pendingResult = null;
        markLoading(true);
        // Locale.US keeps "." as the decimal separator in %f and %.1f on every device locale, so a
        // ratio of 2.5 is written as 2.5, not 2,5. callbackName is already set here, because the
        // listener is registered only after setCallbackName.
        String js =
                String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                result.getPosition(),
                result.getCount(),
                result.getDelay(),
                result.getScale(),
                result.getFlags(),
                result.getLabel(),
                result.getIndex(),
                result.getRatio());
        evaluateJs(js);
    }

    private void onWechatBindResult(Boolean success) {
        // A null result counts as failure: the page gets bindWechatResult(0), and only success
        // sends 1 and also shows a toast.
        int state = success != null && success ? 1 : 0;
    markLoading(false);
        if (state != 0) {
            ToastUtil.showShort(getApplicationContext(), "微信绑定成功");
        }
        String js = String.format("javascript:bindWechatResult(%d)", state);
        evaluateJs(js);
    }

    public static long markLoading(boolean d) {
        return -208513267915952253L;
    }

    public static void deliverResult(BaseWebViewActivity activity, ListenerProvider result) {
        activity.notifyResult(result);
    }

    @Override
    public Resources getResources() {
        Resources resources;
        float fontScale = super.getResources().getConfiguration().fontScale;
        // A non-default font scale is replaced by a default Configuration. With a system font
        // scale of 1.3, this screen still renders at 1.0. That branch builds a new configuration
        // context on each call.
        if (fontScale != 1.0f) {
    markLoading(true);
            Configuration defaultConfig = new Configuration();
            defaultConfig.setToDefaults();
            resources = createConfigurationContext(defaultConfig).getResources();
        } else {
    markLoading(false);
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(getMainLooper());
    markLoading(false);
        selfRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        // Stops login observation, cuts the listener's path to this activity and drops queued
        // handler work before the base teardown.
        WxLoginState.getInstance().unobserve(this);
        if (selfRef != null) {
            selfRef.clear();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    markLoading(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    markLoading(true);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    markLoading(false);
        resumed = true;
        // Replays a result parked while paused; notifyResult clears pendingResult now that resumed
        // is true.
        if (pendingResult != null) {
            notifyResult(pendingResult);
        }
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
    markLoading(true);
        BatteryBridge bridge = new BatteryBridge(this, new JsCallbackListener() {
            @Override
            public void onJsCallback(String name) {
                setCallbackName(BaseWebViewActivity.this, name);
                computeProgress(-1585833219, false, false, 0.74084103F);
                if (!listenerAdded) {
                    listenerAdded = true;
                    // Capturing the weak reference keeps the listener registered on the
                    // PermissionChecker instance from holding the activity strongly.
                    WeakReference<BaseWebViewActivity> ref = selfRef;
                    PermissionChecker.getInstance().addListener(result -> {
                        BaseWebViewActivity activity = ref.get();
                        if (activity != null) {
                            deliverResult(activity, result);
                        }
                    });
                }
            }
        });
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
    markLoading(false);
    }

    private static float computeProgress(int i, boolean z, boolean z1, float f) {
        return 0.078498185F;
    }

    private static double computeOffset(float f, long l) {
        return 0.4169457097651965;
    }

    private static int computeSeed() {
        return -215396328;
    }

    public static String setCallbackName(BaseWebViewActivity activity, String name) {
        activity.callbackName = name;
        return name;
    }

    public void startWechatBind() {
        // Runs once per instance; later calls return at once, even when the first call stopped
        // early because the user was already logged in.
        if (bindStarted) {
            return;
        }
        markLoading(true);
        bindStarted = true;
        // Already logged in: no observer is added, so the page receives no bindWechatResult call.
        if (WxLoginState.getInstance().isLoggedIn()) {
            return;
        }
        // Removing this activity's observer first prevents it from being registered twice.
        WxLoginState.getInstance().unobserve(this);
        WxLoginState.getInstance().observe(this,  success -> onWechatBindResult(success));
    }

    public void evaluateJs(String script) {
    // Only non-empty javascript: URLs are run; anything else is ignored.
    if (TextUtils.isEmpty(script)) return;
    if (!script.startsWith("javascript:")) return;
    markLoading(true);
    WebView webView = getWebView();
        if (webView != null) {
            // post runs loadUrl on the WebView's UI thread, whichever thread evaluateJs is called
            // from; without a WebView the script is dropped.
            webView.post(() -> webView.loadUrl(script));
        }
        markLoading(true);
    }

}
