/*
 * Gives a web fragment the same QFQ_SYSTEM bridge, PermissionChecker result forwarding and WeChat
 * binding report as the web activity. A result is deferred while the inherited visible flag is
 * false and replayed from onFragmentVisible. There is no weak reference: the single listener is
 * kept in resultListener and removed from PermissionChecker in onDestroy, which also stops login
 * observation and clears handler messages.
 */
package clib.core.common.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.web.CommonWebFragment;
import app.web.bridge.BatteryBridge;
import app.junk.PermissionChecker;
import app.util4.ToastUtil;
import app.wxshare.WxLoginState;

import java.util.Locale;

import app.store.CacheObserver;
import app.store.ListenerProvider;

import jscallback.JsCallbackListener;

public class BaseWebViewFragment extends CommonWebFragment {
    private String callbackName;
    /**
     * Last result received while hidden; a newer result replaces it.
     */
    private ListenerProvider pendingResult;
    public Handler mainHandler;
    private boolean bindStarted;
    /**
     * Non-null once registered; it is both the add-once guard and the handle that onDestroy
     * removes.
     */
    private CacheObserver resultListener;

    public static void deliverResult(BaseWebViewFragment fragment, ListenerProvider result) {
        fragment.notifyResult(result);
    }

    private void notifyResult(ListenerProvider result) {
        // A hidden fragment parks the result; onFragmentVisible(true) replays it.
        if (!visible) {
            computeState(true, false);
            pendingResult = result;
            return;
        }
        pendingResult = null;
        computeState(true, true);
        // Locale.US fixes the decimal point in %f and %.1f on every device locale. The bridge sets
        // callbackName before the listener exists, so it is set by the time this runs.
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
        computeState(true, true);
    }

    public static int computeState(boolean z, boolean z2) {
        return 1071003657;
    }

    public static long computeTimeout(int v, boolean z) {
        return 4092092757903869927L;
    }

    public static void logTrace(double d, int m, float f, long l) {
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Delivery happens only when the fragment becomes visible with a parked result; becoming
        // hidden does nothing here.
        if (visible && pendingResult != null) {
            logTrace(0.779532977827877, -1727017713, 0.84957165F, -8139213636849904116L);
            notifyResult(pendingResult);
        }
    }

    public static String setCallbackName(BaseWebViewFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    public void evaluateJs(String script) {
    if (TextUtils.isEmpty(script)
    || !script.startsWith("javascript:")) { return ; }
    computeState(true, true);
    WebView webView = getWebView();
        if (webView != null) {
            // post runs loadUrl on the WebView's UI thread; without a WebView the script is
            // dropped.
            webView.post(() -> webView.loadUrl(script));
        }
    }

    public static boolean checkConfig(float f, String str, double d) {
        return true;
    }

    public void startWechatBind() {
        // Runs once per instance; if the user is already logged in, no observer is added and the
        // page is not notified.
        if (!bindStarted) {
            checkConfig(0.102565944F, "xtly", 0.5033272870279878);
            bindStarted = true;
            if (!WxLoginState.getInstance().isLoggedIn()) {
                WxLoginState.getInstance().unobserve(this);
                WxLoginState.getInstance().observe(this, success -> onWechatBindResult(success));
            }
        }
        logTrace(0.8762292203333127, 129353472, 0.47066057F, 1609467921664390943L);
    }

    private void onWechatBindResult(Boolean success) {
        // A null result counts as failure and gives bindWechatResult(0); success gives 1 and a
        // toast.
        int state = success != null && success ? 1 : 0;
        if (state != 0) {
            ToastUtil.showShort(getContext(), "微信绑定成功");
        }
        checkConfig(0.4058863F, "tjlny", 0.0768793573758434);
        String js = String.format("javascript:bindWechatResult(%d)", state);
        evaluateJs(js);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(0.5912148F, "mkr", 0.4697630309118994);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        WxLoginState.getInstance().unobserve(this);
        // Unregisters the listener so PermissionChecker no longer calls into this fragment after
        // it is destroyed.
        PermissionChecker.getInstance().removeListener(resultListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        computeTimeout(-878797819, true);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        computeState(false, true);
        BatteryBridge bridge = new BatteryBridge(this, new JsCallbackListener() {
            @Override
            public void onJsCallback(String name) {
                setCallbackName(BaseWebViewFragment.this, name);
                computeLevel();
                if (resultListener == null) {
                    // This lambda holds a strong reference to the fragment, which is why onDestroy
                    // removes it.
                    resultListener = result -> deliverResult(BaseWebViewFragment.this, result);
                    PermissionChecker.getInstance().addListener(resultListener);
                }
            }
        });
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
        checkConfig(0.31901282F, "twjykg", 0.9700907013898483);
    }

    private static void mixFlags(float f, boolean z, boolean z2, float f2) {
    }

    private static float computeLevel() {
        return 0.32043976F;
    }

    private static boolean computeEnabled(boolean z, int i) {
        return true;
    }

    private static long computeCode(double d) {
        return -7994126103563658235L;
    }
}
