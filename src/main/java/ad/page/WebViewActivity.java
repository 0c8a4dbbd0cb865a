/*
 * Hosts a full-screen WebView page that opens a start URL under a JSON page configuration and
 * links page JavaScript to native ad, download, share and dialog features. onCreate reads the
 * extras or saved state, then chooses the layout, builds the views, applies the page configuration
 * and finally loads the start URL. Navigation, file choosing, loading and error display run
 * through anonymous WebViewClient and WebChromeClient subclasses, which reach the activity's
 * fields through small static accessors. Native events reach the page as "javascript:" URLs, sent
 * from NotificationCenter registrations and from the host callback methods. closePage and
 * onDestroy share a closing flag so that notification cleanup runs once per instance.
 */
package ad.page;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.videoanswer.kuailai.R;
import ad.popup.view.NetErrorView;
import ad.popup.view.RefreshWebView2;
import ads.popwindow.OrientationFixActivity;
import ads.pulldialog.PullVideoDialog1Activity;
import ads.pulldialog.PullVideoDialog2Activity;
import app.receiver.web.JsCallbackHelper;
import sdk.ads.model.data.bean.PageUiConfig;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdDetail;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdInfo;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.CallbackInfo;
import sdk.ads.model.data.bean.BrowserConfig;

import app.bridge.JsBridge;
import app.bridge.JsBridge2;

import ads.AdUtils;
import app.ads2.RequestSigner;
import app.util4.PageRouter;
import app.util4.ToastUtil;
import app.ads2.UsageAccessChecker;

import ads.loader.SafeHandler;
import ads.loader.VideoAdJs;
import ads.loader.NotificationCenter;

import ad.bridge.AdHelper;

import app.web.host.WebHostCallback;

import task.TaskResultCallback;

import drawable.LoadingDrawable;

import ad.sdk.AdSdkManager;

public class WebViewActivity extends OrientationFixActivity implements WebHostCallback, TaskResultCallback {

    /**
     * Request code shared by every file-chooser path, so onActivityResult can tell a picker result
     * from other results.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;
    private Context appContext;
    private String notificationTag;
    private RelativeLayout toolbarLayout;
    private RefreshWebView2 webView;
    private TextView titleView;
    private ImageView refreshView, backView, closeView, loadingView;
    private LoadingDrawable loadingDrawable;

    /**
     * closing turns true the first time closePage runs and stops onDestroy from releasing
     * notifications again; showed turns true on the first onPrepare, and after that onResume calls
     * the page's onShow().
     */
    private boolean closing = false, showed = false;
    /**
     * fromUrl is the start URL and must be non-blank, or onCreate finishes at once; referer holds
     * the last Referer header seen in shouldInterceptRequest and is sent again on same-host
     * navigations.
     */
    private String fromUrl, referer;
    /**
     * uploadCallback is set by the openFileChooser overloads and takes one Uri; filePathCallback
     * is set by onShowFileChooser and takes an array. Each is set to null once it has been
     * answered.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Parsed from the extras in readIntentExtras and replaced whole by showMessage; null means the
     * plain layout, no button rules and default back handling.
     */
    private PageUiConfig pageConfig;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Exposed to page scripts as QFQ2019 and also handed to JsCallbackHelper; adBridge is exposed
     * as QFQ and shows the delayed video ads after task results.
     */
    private JsBridge qfq2019Bridge;
    private JsBridge2 adBridge;
    private SafeHandler uiHandler;
    private JsCallbackHelper.DownloadReceiver downloadReceiver;
    private JsCallbackHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Kept so that a result with request code 17 can run setPluginHost again with the same object.
     */
    private CallbackInfo pluginHost;

    public WebViewActivity() {
    }

    /**
     * Builds a fixed page setup around the caller's URL and title: back button only, no refresh or
     * close, and status bar color #ee4235. A blank title becomes an empty string. The settings
     * travel as a plain map serialized by Gson, which readIntentExtras parses back into
     * PageUiConfig. The keys PageRouter writes therefore have to match PageUiConfig's fields, or
     * the settings are lost in the round trip.
     */
    public static void startActivity(Activity activity, BrowserConfig config) {
        Intent intent = new Intent();
        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(AdUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        BrowserConfig model = builder.build();
        Map<String, Object> pageConfig = new HashMap<>();
        PageRouter.putToolbar(pageConfig, model.getStatusBarColor(), model.getTitle());
        PageRouter.putButtonInfo(pageConfig, model.isHasRefresh(), model.isHasBack(), model.isHasClose(), model.isHasInterceptBackBtn(), false);
        intent.putExtra("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The static accessors from here on give the anonymous listeners and clients access to this
     * instance's private state; they take the page explicitly and do nothing beyond one field or
     * call.
     */
    private static String getFromUrl(WebViewActivity page) {
        return page.fromUrl;
    }

    private static SwipeRefreshLayout getRefreshLayoutOf(WebViewActivity page) {
        return page.refreshLayout;
    }

    private static RefreshWebView2 getWebViewOf(WebViewActivity page) {
        return page.webView;
    }

    private static String getRefererOf(WebViewActivity page) {
        return page.referer;
    }

    private static JsBridge2 getAdBridgeOf(WebViewActivity page) {
        return page.adBridge;
    }

    private static void setLoadingVisibilityOf(WebViewActivity page, int visibility) {
        page.setLoadingVisibility(visibility);
    }

    /**
     * Returns the value it stored so callers can chain it; shouldInterceptRequest calls it
     * whenever a request carries a Referer header.
     */
    private static String setReferer(WebViewActivity page, String referer) {
        page.referer = referer;
        return referer;
    }

    private static Context getAppContextOf(WebViewActivity page) {
        return page.appContext;
    }

    /**
     * Must run after readIntentExtras, because it picks the layout from pageConfig: the broswer2
     * layout when a toolbar section is present, the plain one otherwise. initViews then looks up
     * one fixed set of view ids, whichever layout was chosen.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private static PageUiConfig getPageConfigOf(WebViewActivity page) {
        return page.pageConfig;
    }

    private static void closePageOf(WebViewActivity page) {
        page.closePage();
    }

    /**
     * The raw ValueCallback type lets the untyped openFileChooser overload store its callback too.
     */
    private static ValueCallback setUploadCallback(WebViewActivity page, ValueCallback callback) {
        page.uploadCallback = callback;
        return callback;
    }

    private static ValueCallback setFilePathCallback(WebViewActivity page, ValueCallback callback) {
        page.filePathCallback = callback;
        return callback;
    }

    private static void openImagePickerFor(WebViewActivity page) {
        page.openImagePicker();
    }

    /**
     * Despite its name, this helper, like the two after it, only runs applyExitAnimation. Callers
     * run closePageOf first, and that is what calls finish().
     */
    private static void finishFromButton(WebViewActivity page) {
        page.applyExitAnimation();
    }

    private static void applyExitAnimationOf(WebViewActivity page) {
        page.applyExitAnimation();
    }

    private static void finishPageOf(WebViewActivity page) {
        page.applyExitAnimation();
    }

    /**
     * Used by invokeJs to reach the WebView; it returns the same object as the webView field.
     */
    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Called from onCreate before the content view is set, so this animation pair applies to the
     * transition that opens this activity.
     */
    private void applyExitAnimation2() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        qfq2019Bridge = new JsBridge(this);
        adBridge = new JsBridge2(this);
        uiHandler = new SafeHandler();
        readIntentExtras(savedInstanceState);
        if (AdUtils.isBlank(fromUrl)) {
            finish();
        } else {
            applyExitAnimation2();
            setContentLayout();
            initViews();
            applyPageConfig(pageConfig);
            // A recreated activity finishes when the SDK has no token. finish() does not end this
            // method, so receivers and notifications are still registered and the URL still loads;
            // onDestroy later unregisters them.
            if (savedInstanceState != null && AdSdkManager.getInstance().getToken() == null) {
                finish();
            }

            registerDownloadReceivers();
            registerNotifications();
            loadInitialUrl();
        }
    }

    /**
     * Saved state takes priority over the launching intent; both use the two keys that
     * startActivity and onSaveInstanceState write. A blank config string leaves pageConfig null,
     * and malformed JSON makes Gson throw out of onCreate.
     */
    private void readIntentExtras(@Nullable Bundle bundle) {
        String configJson;
        if (bundle != null) {
            configJson = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        } else {
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!AdUtils.isBlank(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }


    /**
     * The reload listener set a few steps below reads webView.errorView.reloadButton, so errorView
     * has to be assigned before that listener is attached.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) this.findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView2) this.findViewById(R.id.tbsWebview);
        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swiperefreshlayout);
        // Starts with the false flag; applyPageConfig passes true only when a config without a
        // toolbar asks for pull-to-refresh.
        webView.setSwipeRefreshLayout(refreshLayout, false);

        backView = (ImageView) this.findViewById(R.id.back_iv);
        closeView = (ImageView) this.findViewById(R.id.close_iv);
        titleView = (TextView) this.findViewById(R.id.title_tv);
        refreshView = (ImageView) this.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) this.findViewById(R.id.loadingIv);
        webView.errorView = (NetErrorView) this.findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                setLoadingVisibilityOf(WebViewActivity.this, View.GONE);
                WebViewActivity.getRefreshLayoutOf(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                setLoadingVisibilityOf(WebViewActivity.this, View.VISIBLE);
                WebViewActivity.getWebViewOf(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only a failing main document shows the error view, and failed sub-resources are
                // ignored. The older error callback below has no such check.
                if (request.isForMainFrame()) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).showLoadError(WebViewActivity.getAppContextOf(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Stores the Referer of every request that passes through here, overwriting the
                // previous one, so the stored referer always comes from the latest such request.
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    WebViewActivity.setReferer(WebViewActivity.this, headers.get("Referer"));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String failingUrl) {
                super.onReceivedError(webView, i, s, failingUrl);
                WebViewActivity.getWebViewOf(WebViewActivity.this).showLoadError(WebViewActivity.getAppContextOf(WebViewActivity.this), i, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Always returns true, so the WebView never navigates on its own. An http or https
                // link is loaded in this WebView when its authority, meaning host plus any port,
                // equals fromUrl's; the stored referer is added when one exists. For example, a
                // link on host:8080 stays here when the page came from host:8080. A link on
                // host:443 is handed to the system when fromUrl names host with no port.
                if ((url.startsWith("http") || url.startsWith("https"))
                        && TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(WebViewActivity.getFromUrl(WebViewActivity.this)).getAuthority())) {
                    HashMap<String, String> extraHttpHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(WebViewActivity.getRefererOf(WebViewActivity.this))) {
                        extraHttpHeaders.put("referer", WebViewActivity.getRefererOf(WebViewActivity.this));
                        webView.loadUrl(url, extraHttpHeaders);
                    } else {
                        webView.loadUrl(url, extraHttpHeaders);
                    }
                    return true;
                } else {
                    // Also covers non-web schemes; the target opens in its own task, and a toast
                    // appears if no app resolves the intent.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) == null) {
                        ToastUtil.showShort(WebViewActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebViewActivity.this.startActivity(intent);
                    }
                    return true;
                }
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCb, WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewActivity.setFilePathCallback(WebViewActivity.this, filePathCb);
                WebViewActivity.openImagePickerFor(WebViewActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, callback);
                WebViewActivity.openImagePickerFor(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, callback);
                WebViewActivity.openImagePickerFor(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> callback) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, callback);
                WebViewActivity.openImagePickerFor(WebViewActivity.this);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }
        });
        // Bridges are registered after the clients are set and before loadInitialUrl runs in
        // onCreate, so the first page already sees both objects.
        registerJsInterfaces();
    }

    /**
     * A plain load with no extra headers; only later same-host navigations carry the captured
     * referer.
     */
    private void loadInitialUrl() {
        this.webView.loadUrl(fromUrl);
    }

    private View.OnClickListener createBackClickListener() {
        // With buttonInfo, the back button tries WebView history first, then the page's own
        // onBack() script when hasInterceptBackBtn is set, and closes last. Without pageConfig or
        // buttonInfo, it tries history and then closes. The hardware back key in onKeyDown checks
        // the intercept flag before history instead.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WebViewActivity.getPageConfigOf(WebViewActivity.this) != null) {
                    if (WebViewActivity.getPageConfigOf(WebViewActivity.this).getButtonInfo() != null) {
                        if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                            WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                        } else if (WebViewActivity.getPageConfigOf(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:onBack()");
                        } else {
                            WebViewActivity.closePageOf(WebViewActivity.this);
                            WebViewActivity.finishFromButton(WebViewActivity.this);
                        }
                    } else {
                        if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                            WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                        } else {
                            WebViewActivity.closePageOf(WebViewActivity.this);
                            WebViewActivity.finishPageOf(WebViewActivity.this);
                        }
                    }
                } else if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                } else {
                    WebViewActivity.closePageOf(WebViewActivity.this);
                    WebViewActivity.finishPageOf(WebViewActivity.this);
                }
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spin animation is only visual and runs beside the reload; it is not tied to
                // when the load completes.
                Animation rotate = AnimationUtils.loadAnimation(WebViewActivity.getAppContextOf(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                WebViewActivity.getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current page; onPageStarted then hides the error view again.
                WebViewActivity.getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the page whatever the history, unlike the back button.
                WebViewActivity.closePageOf(WebViewActivity.this);
                WebViewActivity.applyExitAnimationOf(WebViewActivity.this);
            }
        };
    }

    /**
     * Page scripts see adBridge as the global QFQ and qfq2019Bridge as QFQ2019. The same names
     * begin the javascript: calls sent from registerNotifications and from the pull-to-refresh
     * listener.
     */
    public void registerJsInterfaces() {
        this.webView.addJavascriptInterface(this.adBridge, "QFQ");
        this.webView.addJavascriptInterface(this.qfq2019Bridge, "QFQ2019");
    }

    /**
     * Both receivers come from one JsCallbackHelper bound to this WebView and the QFQ2019 bridge.
     * They listen only on the app-local broadcast channel and are unregistered in onDestroy.
     */
    private void registerDownloadReceivers() {
        JsCallbackHelper helper = new JsCallbackHelper(this.webView, this.qfq2019Bridge);
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, downloadFilter);
        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, shareFilter);
    }

    private void registerNotifications() {
        if (!AdUtils.isBlank(fromUrl)) {
            // Callbacks are keyed by a tag derived from fromUrl through RequestSigner.md5Hex. The
            // first callback passes the result type and the start URL to the page, so type ok
            // becomes QFQ.onDialogButtonClick('ok','<fromUrl>'). The second tells the page it has
            // gone to the background.
            this.notificationTag = RequestSigner.md5Hex(this.fromUrl);
            NotificationCenter.getInstance().register(this.notificationTag, new NotificationCenter.Callback() {

                @Override
                public void onResult(String type) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + type + "','" + WebViewActivity.getFromUrl(WebViewActivity.this) + "')");
                }
            });

            NotificationCenter.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notificationTag, new NotificationCenter.Callback() {

                @Override
                public void onResult(String str) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void releaseNotifications() {
        // Sends the finish notification on every call, but drops the two registrations only when a
        // tag was created; closePage and onDestroy together make this run once per instance.
        NotificationCenter.getInstance().scheduleDispatch("notification_popwindow_finish" + this.notificationTag, null);
        if (this.notificationTag != null && !AdUtils.isBlank(this.fromUrl)) {
            NotificationCenter.getInstance().removeRegistrations(this.notificationTag);
            NotificationCenter.getInstance().removeRegistrations("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notificationTag);
        }
    }

    /**
     * If starting the picker throws, for instance when no app handles the pick intent, both
     * pending callbacks get null and are cleared. That way the page is not left waiting on a
     * chooser that never opened.
     */
    private void openImagePicker() {
        try {
            Intent openImageIntent = new Intent();
            openImageIntent.setAction("android.intent.action.PICK");
            openImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(openImageIntent, REQUEST_PICK_IMAGE);
        } catch (Exception ignored) {
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
            if (this.uploadCallback != null) {
                this.uploadCallback.onReceiveValue(null);
                this.uploadCallback = null;
            }
        }
    }

    @TargetApi(21)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE && this.filePathCallback != null) {
            Uri[] resultUris = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataUri = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    resultUris = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); ++index) {
                        ClipData.Item item = clipData.getItemAt(index);
                        resultUris[index] = item.getUri();
                    }
                }
                if (dataUri != null) {
                    resultUris = new Uri[]{Uri.parse(dataUri)};
                }
            }
            this.filePathCallback.onReceiveValue(resultUris);
            this.filePathCallback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (this.showed) {
                this.webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                applyExitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closePage() {
        // The guard limits JavaScript disabling and notification release to one run, but finish()
        // is called every time.
        if (!closing) {
            closing = true;
            // Turning JavaScript off first stops page scripts from running while the activity
            // winds down.
            webView.getSettings().setJavaScriptEnabled(false);
            releaseNotifications();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent webParent = webView.getParent();
            if (webParent != null) {
                ((ViewGroup) webParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        if (!closing) {
            releaseNotifications();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri resultUri;
        // filePathCallback takes priority; otherwise uploadCallback gets the result's data Uri, or
        // null on cancel. For request code 17, the stored plugin host is checked again.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (this.uploadCallback != null || this.filePathCallback != null) {
                resultUri = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;

                if (this.filePathCallback != null) {
                    handleFilePickResult(requestCode, resultCode, data);
                } else if (this.uploadCallback != null) {
                    this.uploadCallback.onReceiveValue(resultUri);
                    this.uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            this.setPluginHost(this.pluginHost);
        }
    }

    @Override
    public void onResult(int responseCode, String jsonData) {
        if (responseCode == 1) {
            if (!AdUtils.isBlank(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    AdDetail detail = new AdDetail();
                    detail.jsonToObject(jsonObject);
                    if (!AdUtils.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", detail);
                        intent.setClass(WebViewActivity.this, PullVideoDialog1Activity.class);
                        WebViewActivity.this.startActivity(intent);
                    }
                    final AdDetail finalDetail = detail;
                    // The delayed call runs through uiHandler and reads adBridge when it fires,
                    // not when it is posted.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity.getAdBridgeOf(WebViewActivity.this).showVideoAdWithType(finalDetail.adConfig.adType, finalDetail.adConfig.adCode, null);
                        }
                    }, (long) (detail.adConfig.time * 1000));
                } catch (Exception ignored) {
                }
            }

        } else if (responseCode == 2) {
            // Same flow as code 1, with AdInfo and the second dialog activity.
            if (!AdUtils.isBlank(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    AdInfo detail = new AdInfo();
                    detail.jsonToObject(jsonObject);
                    if (!AdUtils.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", detail);
                        intent.setClass(WebViewActivity.this, PullVideoDialog2Activity.class);
                        WebViewActivity.this.startActivity(intent);
                    }
                    final AdInfo finalDetail = detail;
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity.getAdBridgeOf(WebViewActivity.this).showVideoAdWithType(finalDetail.adConfig.adType, finalDetail.adConfig.adCode, null);
                        }
                    }, (long) (detail.adConfig.time * 1000));
                } catch (Exception ignored) {
                }
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.refreshLayout;
    }

    @Override
    public void invokeJs(String callbackName, int code) {
        // Passes the code as a quoted string, so callback cb with code 2 gives javascript:cb('2').
        // The load is posted to the UI thread, so this method can be called from any thread.
        final String script = "javascript:" + callbackName + "('" + code + "')";
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void onPrepare() {
        // Only the first call has an effect: it sets showed and sends onShow() once, and onResume
        // repeats that on later resumes.
        if (!showed) {
            showed = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void onEvent(String eventKey, String eventType) {
        // These three callbacks only forward to VideoAdJs: onEvent goes to onVideoAdClose with its
        // key and type, onComplete to onVideoAdError, and onRefresh2 to onRewardVideoClose.
        VideoAdJs.onVideoAdClose(this.webView, eventKey, eventType);
    }

    @Override
    public void onComplete() {
        VideoAdJs.onVideoAdError(webView);
    }

    @Override
    public void onRefresh2() {
        VideoAdJs.onRewardVideoClose(webView);
    }

    public void setPluginHost(CallbackInfo callback) {
        // Stores the callback so that a later result with request code 17 can run the check again,
        // then runs UsageAccessChecker.checkAppRunning with this activity.
        this.pluginHost = callback;
        UsageAccessChecker.checkAppRunning(this.pluginHost, this);
    }

    @Override
    public Fragment fetchFragment() {
        // Returns null because the host is this activity, not a fragment; fetchActivity and
        // getHostActivity both return this.
        return null;
    }

    @Override
    public Activity fetchActivity() {
        return this;
    }

    @Override
    public void showMessage(String currentUrl) {
        // The argument is read as PageUiConfig JSON, not as a URL. It is parsed on the calling
        // thread and replaces pageConfig at once, which changes back-key handling and what gets
        // saved; the layout changes then happen on the UI thread. A blank string is ignored, and
        // malformed JSON throws to the caller before anything changes.
        if (AdUtils.isBlank(currentUrl)) {
            return;
        }
        pageConfig = new Gson().fromJson(currentUrl, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public void applyPageConfig(PageUiConfig config) {
        // A null config changes nothing. With a toolbar section, the toolbar and status bar take
        // its background color or defaults, and the title shows only when it is non-blank. Hidden
        // buttons become INVISIBLE so they keep their space. Without a toolbar section, the status
        // bar section sets the bar's color or style. Hidden buttons then become GONE, and
        // pull-to-refresh follows hasPullToRefresh.
        if (null != config) {
            try {
                if (config.getToolbar() != null) {
                    if (AdUtils.isBlank(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws on text such as abc; the catch at the end then
                        // skips every later step, so the title, status bar and buttons keep their
                        // old state.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AdUtils.isBlank(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (AdUtils.isBlank(config.getToolbar().getToolbarBgColor())) {
                        // A blank toolbar color still gives the status bar the fixed #ee4235, not
                        // the resource color used for the toolbar.
                        AdUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        AdUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(View.VISIBLE);
                        } else {
                            this.backView.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(View.VISIBLE);
                        } else {
                            this.closeView.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (refreshLayout != null) {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable bar is styled with the isDark setting. The toolbar is then
                        // pushed down by AdHelper's window height when the window is fullscreen,
                        // and by its window inset otherwise.
                        if (config.getStatusbar().isPenetrable()) {
                            AdUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast needs FrameLayout layout params on the toolbar; a
                            // ClassCastException lands in the catch below.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (AdHelper.isWindowFullscreen(this)) {
                                layoutParams.topMargin = AdHelper.getWindowHeight(this);
                            } else {
                                layoutParams.topMargin = AdHelper.getWindowInset(this);
                            }
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // A bar that is not penetrable only changes color when one is given.
                            // The toolbar margin goes back to zero in case an earlier config
                            // pushed it down.
                            if (!AdUtils.isBlank(config.getStatusbar().getStatusbarColor())) {
                                AdUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            // When pull-to-refresh is on, a swipe asks the page to refresh through
                            // QFQ.pullToRefreshWeb() instead of reloading natively; within this
                            // class, only onPageFinished stops the refresh spinner.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshLayout, true);
                                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshLayout, false);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Showing starts a LoadingDrawable, created on first use, and schedules an automatic hide 5000
     * ms later. Each show posts its own timer, so a timer left from an earlier show can also hide
     * a later spinner. Hiding stops the drawable, and any exception is caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            if (this.loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {//5秒后主动隐藏
                    @Override
                    public void run() {
                        // The extra runOnUiThread keeps the hide on the UI thread whichever thread
                        // uiHandler runs on.
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity.setLoadingVisibilityOf(WebViewActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
