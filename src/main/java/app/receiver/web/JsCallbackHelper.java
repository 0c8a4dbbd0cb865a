/*
 * Turns download-progress and share-result broadcasts into JavaScript calls on a page through a
 * weakly held web view and JsBridge. The two inner receivers are non-static, so they are created
 * from a helper instance and share its references. Each checks the callback name against
 * CALLBACK_NAME, builds a javascript: URL and loads it via loadJavascript.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;

import app.bridge.JsBridge;

public class JsCallbackHelper {
    private WeakReference<Object> webViewRef;
    private WeakReference<JsBridge> bridgeRef;

    /**
     * Accepts only dotted identifiers: "page.onProgress" matches, while "alert(1)" or a name with
     * spaces does not, and the receivers then return without loading anything.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public JsCallbackHelper(Object webView, JsBridge bridge) {
        webViewRef = new WeakReference<>(webView);
        bridgeRef = new WeakReference<>(bridge);
    }

    private void loadJavascript(String url) {
        // Works with either the platform WebView or the Tencent X5 WebView; a cleared reference or
        // any other type loads nothing.
        if (webViewRef.get() instanceof WebView) {
            ((WebView) webViewRef.get()).loadUrl(url);
        } else if (webViewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webViewRef.get()).loadUrl(url);
        }
    }

    /**
     * 下载进度通知
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PackageDownload packageDownload = intent.getParcelableExtra("download_apk_info");
            if (!isCallbackName(packageDownload.pgCallback)) {
                return;
            }
            // Example: callback "page.onProgress" and progress 42 give
            // "javascript:page.onProgress(42)".
            String url = "javascript:" + packageDownload.pgCallback + "(" + packageDownload.progress + ")";
            loadJavascript(url);
        }
    }

    /**
     * 微信分享回调
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            // The report is sent before the name check, so a share result is reported even when no
            // valid callback is set.
            bridgeRef.get().reportAction(bridgeRef.get().shareExtra, "share", bridgeRef.get().shareChannel, shareResult);
            if (!isCallbackName(bridgeRef.get().shareCallback)) {
                return;
            }
            String url = "javascript:" + bridgeRef.get().shareCallback + "(" + shareResult + ")";
            loadJavascript(url);
        }

    }
}
