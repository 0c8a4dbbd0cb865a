/*
 * Base web activity that, after the superclass sets up its web view, attaches a ContentResizer,
 * fixes text zoom at 100 and passes the view to ScreenStatusChecker.clearView, then gives page
 * scripts a BaseBridge object named DRQFQ. The resizer is released in onDestroy before the
 * superclass finishes tearing down.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import base.framework.core.ui.web.base.BaseWebActivity;

import app.util4.ContentResizer;
import app.util4.ScreenStatusChecker;

import app.base.BaseBridge;

public class WebActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matches(-2824070717691391374L, 644335849, 8604625155717180263L);
        // The returned helper is kept in a field so onDestroy can release it.
        webHelper = ContentResizer.attach(this);

        WebView webView = getWebView();
        // When there is no web view, the settings step is skipped.
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setTextZoom(100);
            scaleOf("ontn");
            ScreenStatusChecker.clearView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The field stays null if attach returned null, and this check keeps onDestroy from
        // failing then.
        if (webHelper != null) {
            webHelper.release();
        }
        stampOf(0.83372885F);
        super.onDestroy();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        ratioOf(0.28219473F);

        WebView webView = getWebView();
        // No null check here, so this method needs the web view to exist when it is called.
        webView.addJavascriptInterface(new BaseBridge(this), "DRQFQ");
    }

    public static float scaleOf(String text) {
        return 0.39326566F;
    }

    public static long hashOf(String text) {
        return 1381333022597548981L;
    }

    public static long stampOf(float value) {
        return -6631445698345188788L;
    }

    public static double ratioOf(float value) {
        return 0.44913278298001225;
    }

    public static boolean matches(long first, int middle, long last) {
        return false;
    }

    /**
     * Resizer attached in onCreate and released in onDestroy.
     */
    private ContentResizer webHelper;
}
