/*
 * Shows a web page inside the app, with a toolbar for back, close and refresh, and styling read
 * from a JSON page config. onCreate first wires the views and WebView callbacks in initViews, then
 * takes the config string and start URL from the saved state or, on a first launch, from the
 * intent extras. It parses the config with Gson, applies it through applyPageConfig and loads the
 * URL. The WebViewClient records the last Referer header seen on intercepted requests and sends it
 * again on http links loaded in the view. Links with any other scheme are passed to an external
 * app.
 */
package ad.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.videoanswer.kuailai.R;
import ad.popup.view.RefreshWebView2;
import ads.popwindow.OrientationFixActivity;
import sdk.ads.model.data.bean.PageUiConfig;

import ads.AdUtils;
import app.ads2.StatusBarUtil;

/**
 * Activity that owns the web view, its toolbar and the progress bar, and drives them all from the
 * WebView callbacks.
 */
public class ExtWebActivity extends OrientationFixActivity {

    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    private TextView titleText;
    private RefreshWebView2 webView;
    private ProgressBar progressBar;

    /**
     * Stays null when the config extra is blank, and applyPageConfig then leaves the layout
     * defaults in place.
     */
    private PageUiConfig pageConfig;
    private String fromUrl;
    /**
     * Written by shouldInterceptRequest and read by shouldOverrideUrlLoading, so it holds whatever
     * Referer the most recent intercepted request carried.
     */
    private String referer;

    /**
     * Holds this activity so the anonymous client classes and lambdas can pass an Activity context
     * where this would mean the inner object.
     */
    private Context context;

    public ExtWebActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEnterTransition();
        setContentView(R.layout.qfq_activity_ext_web);

        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        // Must run before applyPageConfig, because that method writes to the view fields assigned
        // here.
        initViews();

        // A non-null bundle means the activity is being recreated, so the saved values are used in
        // place of the intent extras.
        if (savedInstanceState != null) {
            String configString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
            if(!AdUtils.isBlank(configString)) {
                pageConfig =  new Gson().fromJson(configString, PageUiConfig.class);
            }
        } else {
            String configString = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
            if(!AdUtils.isBlank(configString)) {
                pageConfig =  new Gson().fromJson(configString, PageUiConfig.class);
            }
        }

        // The call is safe with a null config because the method returns at once, leaving the
        // default status bar colour set above.
        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    public void applyPageConfig(PageUiConfig pageConfig) {
        if(pageConfig == null) {
            return;
        }
        // Color.parseColor throws on a malformed string, so one bad colour skips every later step;
        // for example, a bad status bar colour leaves the toolbar and buttons unstyled.
        try {
            // 设置状态栏颜色
            if (pageConfig.getStatusbar() != null) {
                if (!AdUtils.isBlank(pageConfig.getStatusbar().getStatusbarColor())){
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                }
            }

            // 设置ToolBar颜色
            if(pageConfig.getToolbar()!=null){
                // A blank toolbar colour falls back to the same default colour resource used for
                // the status bar.
                if(AdUtils.isBlank( pageConfig.getToolbar().getToolbarBgColor())){
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                // The page title from onReceivedTitle later replaces this text, so the configured
                // title shows only until the page reports its own.
                if(!AdUtils.isBlank(pageConfig.getToolbar().getTitle())){
                    titleText.setText(pageConfig.getToolbar().getTitle());
                    titleText.setVisibility(View.VISIBLE);
                }
            }

            // 设置按钮
            if (pageConfig.getButtonInfo() != null) {
                if(pageConfig.getButtonInfo().isHasBack()) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the other toolbar
                    // items do not shift.
                    backButton.setVisibility(View.INVISIBLE);
                }
                if(pageConfig.getButtonInfo().isHasClose()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                if(pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置进入动画
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        progressBar = findViewById(R.id.tbsProgress);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        titleText = findViewById(R.id.title_tv);

        webView.errorView = findViewById(R.id.netErrorView);
        // The retry button on the error view reloads the current page, and onPageStarted then
        // hides the error view again.
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());

        refreshButton.setOnClickListener(createReloadListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view on every page start clears a shown error once a reload or
                // new navigation begins.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> h = request.getRequestHeaders();
                // The lookup is case-sensitive, so only a header key spelled exactly Referer is
                // captured.
                if (h.containsKey("Referer")) {
                    referer = h.get("Referer");
                }
                // Falls through to the string-URL overload, so the request itself is never changed
                // here.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Since https URLs also begin with http, only other schemes, such as tel:123, take
                // this branch.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // 这里进行校验操作
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK lets the external app open in its own task instead of on top of
                        // this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // The view loads the http URL itself and returns true, so the captured referer
                    // goes along with the request.
                    Map<String, String> emptyHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        emptyHeaders.put("referer", referer);
                        view.loadUrl(url, emptyHeaders);
                    } else {
                        view.loadUrl(url, emptyHeaders);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The progress value runs from 0 to 100, and onPageFinished hides the bar once
                // loading ends.
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                titleText.setText(s);
            }
        });
    }

    /**
     * 关闭按钮监听
     * @return OnClickListener
     */
    private View.OnClickListener createCloseListener() {
        // Close finishes the activity at once, even when the web view still has history.
        return v -> finish();
    }

    /**
     * 刷新按钮监听
     * @return OnClickListener
     */
    private View.OnClickListener createReloadListener() {
        return v -> {
            // The rotate animation is only a visual cue, and the reload starts at the same time
            // without waiting for it.
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
            v.startAnimation(hyperspaceJumpAnimation);
            webView.reload();
        };
    }

    /**
     * 返回按钮监听
     * @return OnClickListener
     */
    private View.OnClickListener createBackListener() {
        return v -> {
            // Back steps through the web view's history first, and the activity closes only when
            // there is nothing left to go back to.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
                applyExitAnimation();
            }
        };
    }

    /**
     * 网页错误时刷新
     * @return OnClickListener
     */
    private View.OnClickListener createNetErrorRetryListener() {
        // Reloads whatever page the web view last tried to load.
        return v -> webView.reload();
    }

}
