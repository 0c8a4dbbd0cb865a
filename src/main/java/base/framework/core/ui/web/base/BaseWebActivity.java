/*
 * The web screen: shows the page of the extra "ext_webView_from_url" (the app's web host when
 * none is given) in a system WebView under an optional title bar built from the page config of
 * "ext_webView_pageconfig" (the keys PageRouter writes). Subclasses add their page bridges in
 * setupJsBridge. It also does what the DRQFQ bridge asks of its host: close, take over the back
 * key, run a javascript: URL, push a WeChat bind result to a named page function, and place or
 * remove the page's ad slots.
 */
package base.framework.core.ui.web.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import advert.AdvertConfig;
import ads.AdListenerAdapter;
import app.ads.loader.AdLauncher;
import app.usercenter.ApiHost;
import app.util4.ToastUtil;
import app.wxshare.WxLoginState;
import sdk.ads.model.data.bean.PageUiConfig;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebActivity extends FragmentActivity {

    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    public WeakReference<Activity> activityRef;
    private String fromUrl;
    private PageUiConfig pageConfig;
    private FrameLayout contentGroup;
    private WebView webView;
    /** Set when the page takes over the back key (registerOnBackPressedListen). */
    private boolean backHandledByPage;
    private boolean bindInProgress;
    /** The value that LiveData hands a new observer at once is not the result of this bind. */
    private boolean observing;
    private final Map<String, FrameLayout> adSlots = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromUrl = extras.getString("ext_webView_from_url");
            String configJson = extras.getString("ext_webView_pageconfig");
            if (!TextUtils.isEmpty(configJson)) {
                pageConfig = QfqStringUtil.fromJson(configJson, PageUiConfig.class);
            }
        }
        if (TextUtils.isEmpty(fromUrl)) {
            fromUrl = ApiHost.getBaseUrl();
        }
        setContentView(createContentView());
        setupWebView();
        loadUrl(fromUrl);
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        PageUiConfig.QfqToolbar toolbar = pageConfig != null ? pageConfig.getToolbar() : null;
        if (toolbar != null) {
            root.addView(createToolbar(toolbar), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(this, 48)));
        }
        contentGroup = new FrameLayout(this);
        webView = new WebView(this);
        contentGroup.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(contentGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private View createToolbar(PageUiConfig.QfqToolbar toolbar) {
        FrameLayout bar = new FrameLayout(this);
        int color = Color.parseColor("#ee4235");
        if (!TextUtils.isEmpty(toolbar.getToolbarBgColor())) {
            try {
                color = Color.parseColor(toolbar.getToolbarBgColor());
            } catch (IllegalArgumentException ignored) {
            }
        }
        bar.setBackgroundColor(color);
        TextView title = new TextView(this);
        title.setText(toolbar.getTitle());
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().isHasBack()) {
            TextView back = new TextView(this);
            back.setText("返回");
            back.setTextColor(Color.WHITE);
            back.setTextSize(15);
            back.setGravity(Gravity.CENTER);
            int padding = QfqDensityUtil.dip2px(this, 12);
            back.setPadding(padding, 0, padding, 0);
            back.setOnClickListener(v -> onBackPressed());
            bar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        }
        return bar;
    }

    public void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") && TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(fromUrl).getAuthority())) {
                    return false;
                }
                // Other hosts' pages and other schemes open the app that handles them, so the page
                // bridges stay with the host of the page this screen opened.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showShort(BaseWebActivity.this, "应用未安装");
                } else {
                    startActivity(intent);
                }
                return true;
            }
        });
        setupJsBridge();
    }

    /**
     * Subclasses add their page bridges here.
     */
    public void setupJsBridge() {
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The frame that holds the WebView; it fills the screen below the title bar.
     */
    public ViewGroup getContentGroup() {
        return contentGroup;
    }

    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The page has handled back (onBackPressedFinished): close the screen.
     */
    public void finishPage() {
        runOnUiThread(this::finish);
    }

    /**
     * The page takes over the back key (registerOnBackPressedListen).
     */
    public void refreshPage() {
        backHandledByPage = true;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        if (backHandledByPage) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * A WeChat bind was started for the page; its result goes to the page function jsMethod:
     * bindWechatResult(1|0) when none or bindWechatResult is named, afterBindAuthPlatform("1"|"0","")
     * or jsMethod('{"result":"1"|"0"}' as a string) otherwise.
     */
    public void handleMessage(String jsMethod) {
        runOnUiThread(() -> {
            if (bindInProgress || WxLoginState.getInstance().isLoggedIn()) {
                return;
            }
            bindInProgress = true;
            WxLoginState.getInstance().unobserve(this);
            observing = true;
            WxLoginState.getInstance().observe(this, success -> onWechatBindResult(jsMethod, success));
            observing = false;
        });
    }

    private void onWechatBindResult(String jsMethod, Boolean success) {
        if (observing) {
            return;
        }
        boolean bound = success != null && success;
        if (bound) {
            ToastUtil.showShort(this, "微信绑定成功");
        }
        if (TextUtils.isEmpty(jsMethod) || "bindWechatResult".equals(jsMethod)) {
            loadUrl(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", bound ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(jsMethod)) {
            loadUrl(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", bound ? "1" : "0", ""));
        } else if (JS_FUNCTION_NAME.matcher(jsMethod).matches()) {
            JSONObject result = new JSONObject();
            try {
                result.put("result", bound ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadUrl("javascript:" + jsMethod + "(" + JSONObject.quote(result.toString()) + ")");
        }
        WxLoginState.getInstance().unobserve(this);
        bindInProgress = false;
    }

    /**
     * An ad slot from the page: the slot's old ad is removed, and unless the page closed it
     * (manual), the ad of code posId is loaded at the bottom of the page; once it shows, its size
     * goes back to the page in loadAdvertViewInPosOnBack.
     */
    public void applyLoadResult(AdvertConfig config) {
        runOnUiThread(() -> {
            FrameLayout old = adSlots.remove(config.posId);
            if (old != null) {
                contentGroup.removeView(old);
            }
            if (config.manual) {
                return;
            }
            FrameLayout slot = new FrameLayout(this);
            adSlots.put(config.posId, slot);
            contentGroup.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            AdLauncher.loadFeedAdInContainer(this, slot, config.posId, new AdListenerAdapter() {
                @Override
                public void onAdShow() {
                    slot.post(() -> {
                        config.setSize(slot.getWidth(), slot.getHeight());
                        loadUrl("javascript:loadAdvertViewInPosOnBack(" + config + ")");
                    });
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        WxLoginState.getInstance().unobserve(this);
        if (webView != null) {
            contentGroup.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
