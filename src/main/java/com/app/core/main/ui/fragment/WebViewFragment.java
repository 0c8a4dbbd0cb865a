/*
 * Hosts a web page inside a fragment and gives it two JavaScript bridges, registered as QFQ and
 * QFQ2019. onCreate reads the page URL and an optional UI config from saved state or arguments.
 * onCreateView then builds the web view with its toolbar, spinner, error view and pull-to-refresh,
 * registers broadcast receivers and notification topics, and loads the page once the SDK facade
 * has settings. Links with an http prefix on the same host as fromUrl stay in the view; all other
 * links go to the system as ACTION_VIEW intents. Host callbacks for task results, video-ad events,
 * show/hide and permission results become javascript: calls on the page, and page file choosers
 * are answered through an image picker and onActivityResult.
 */
package com.app.core.main.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.app.core.R;
import ads.pulldialog.PullVideoDialog2Activity;
import ads.pulldialog.PullVideoDialog1Activity;
import sdk.ads.model.data.bean.PageUiConfig;
import sdk.ads.model.data.bean.UserInfo;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdDetail;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdInfo;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.CallbackInfo;
import app.receiver.web.JsCallbackHelper;
import ad.popup.view.RefreshWebView2;
import ad.sdk.AdSdkManager;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import drawable.LoadingDrawable;
import app.web.host.WebHostCallback;
import ad.bridge.AdHelper;
import ad.callback.AdSdkInitializer;
import ad.callback.SdkFacade;
import ads.loader.NotificationCenter;
import ads.loader.SafeHandler;
import ads.loader.VideoAdJs;
import task.TaskResultCallback;
import app.ads2.AppConfig;
import ads.AdUtils;
import app.ads2.RequestSigner;
import app.util4.ToastUtil;
import app.ads2.UsageAccessChecker;

/**
 * 负责初始化Webview，注册JS，为H5提供基础API
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements WebHostCallback, TaskResultCallback {
    /**
     * Request code passed by openImagePicker to startActivityForResult; onActivityResult and
     * handleFileChooserResult act only on results carrying this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * MMKV key that holds the last non-blank fromUrl; resolveUrl only checks whether the stored
     * value is non-blank.
     */
    private static final String FROM_URL_KEY = "FROM_URL";
    /**
     * Hex MD5 of fromUrl, set by registerNotifications; it stays null when fromUrl is blank, and
     * unregisterReceivers checks for that.
     */
    private String notificationTopic;
    private Activity hostActivity;
    /**
     * Both bridges are created in onCreateView before initViews, because addJsInterfaces at the
     * end of initViews registers them on the web view.
     */
    private JsBridge2 jsBridge;
    private JsBridge qfq2019Bridge;
    private JsCallbackHelper.DownloadReceiver downloadReceiver;
    private JsCallbackHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Callback for the single-Uri file chooser entry points; onActivityResult delivers to it only
     * when filePathCallback is null, then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    private LoadingDrawable loadingDrawable;
    /**
     * Callback for onShowFileChooser; handleFileChooserResult answers it once and then sets it
     * back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String fromUrl;
    /**
     * False until the first onPrepare; it gates pause/resume forwarding to the web view and the
     * onShow() calls.
     */
    private boolean webViewActive;
    /**
     * Runs delayed work: the 5000 ms spinner timeout and the video ad shown after a pull dialog.
     */
    private SafeHandler taskRunner;
    /**
     * Counts notifyShown calls, so onPrepare can replay one onShow() if the page was shown before
     * it became active; reloadWithConfig resets it to 0.
     */
    private int showCount = 0;
    private RefreshWebView2 webView;
    /**
     * Last Referer header seen by shouldInterceptRequest, added to same-host navigations; only the
     * smtt client branch records it.
     */
    private String referer;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PageUiConfig pageConfig;
    /**
     * Set after the first load, so loadInitialPage runs once per page; reloadWithConfig clears it
     * to allow a new load.
     */
    private boolean pageLoaded;
    /**
     * Kept so that a result with request code 17 can run requestPermission again with the same
     * object.
     */
    private CallbackInfo pendingRequest;

    public WebViewFragment() {
        webViewActive = false;
    }

    /**
     * If the facade has no settings yet, loading waits for the report listener's onResult; onError
     * does nothing, so the page then stays unloaded. When settings exist, the page loads at once.
     */
    private void checkLoginAndLoad() {
        if (AdSdkInitializer.getSdkFacade().getSettings() == null) {
            AdSdkInitializer.getSdkFacade().setReportListener(new SdkFacade.ResultListener() {
                @Override
                public void onResult(UserInfo info, String bizToken) {
                    // A late onResult after a load has already happened is a no-op, because
                    // loadInitialPage returns when pageLoaded is set.
                    loadInitialPage();
                }

                @Override
                public void onError(String message) {
                }
            });

        } else {
            loadInitialPage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; the cast throws ClassCastException otherwise, and
        // later code uses this reference for finish, runOnUiThread and receivers.
        hostActivity = (Activity) context;
    }

    /**
     * Saved state wins over the arguments; on first creation getArguments() must be non-null. A
     * blank config string leaves pageConfig null, which makes loadInitialPage use resolveUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        String pageConfigString;

        if (savedInstanceState != null) {
            pageConfigString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");

        } else {
            pageConfigString = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }
        if (!AdUtils.isBlank(fromUrl)) {
            // Only non-blank URLs are persisted, so a blank argument keeps the value an earlier
            // instance stored.
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }
        if (!AdUtils.isBlank(pageConfigString)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(pageConfigString, PageUiConfig.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so that pageConfig and fromUrl exist before onCreateView applies the
        // config and keys the notification topics on fromUrl.
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved config string is taken from the arguments, not from a config passed later to
        // reloadWithConfig; fromUrl is saved with its current value.
        outState.putString("ext_webView_pageconfig", getArguments().getString("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the bridges and taskRunner must exist before initViews (addJsInterfaces,
        // showLoading), and initViews must run before applyPageConfig and registerReceivers, which
        // use the views and webView.
        qfq2019Bridge = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        jsBridge.setFragment(this);
        taskRunner = new SafeHandler();

        View contentView = inflateLayout(inflater);
        initViews(contentView);
        applyPageConfig(pageConfig);

        // On recreation with no token in AdSdkManager, the host activity is finished; setup below
        // still runs and the view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken() == null) {
            hostActivity.finish();
        }

        registerReceivers();
        registerNotifications();
        // Loading comes last, so the receivers and topics are in place before the page can trigger
        // them.
        checkLoginAndLoad();

        return contentView;
    }


    @Override
    public void onDestroy() {
        // Removes the notification topics before the fragment is destroyed.
        unregisterReceivers();
        super.onDestroy();
    }

    /**
     * Both receivers come from one JsCallbackHelper built on webView and the QFQ2019 bridge, so
     * this must run after initViews. They are registered with LocalBroadcastManager, so only
     * in-process local broadcasts with these exact actions reach them.
     */
    private void registerReceivers() {
        // 监听下载事件
        JsCallbackHelper helper = new JsCallbackHelper(webView, qfq2019Bridge);
        downloadReceiver = helper.new DownloadReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, filter);

        // 监听分享微信图片的结果
        wxShareReceiver = helper.new WxShareResultReceiver();

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareReceiver, filter1);
    }

    /**
     * Does nothing for a blank fromUrl. Otherwise it registers two topics keyed by the MD5 of
     * fromUrl, one per page URL: the first calls QFQ.onDialogButtonClick(tag, fromUrl), and the
     * second, prefixed with NOTIFICATION_QFQ_IN_BACKGROUND, calls QFQ2019.onQFQInBackground().
     */
    private void registerNotifications() {
        if (!AdUtils.isBlank(fromUrl)) {
            notificationTopic = RequestSigner.md5Hex(fromUrl);
            NotificationCenter.getInstance().register(notificationTopic, new NotificationCenter.Callback() {
                @Override
                public void onResult(String tag) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + tag
                            + "','" + fromUrl + "')");
                }
            });
            NotificationCenter.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND"
                    + notificationTopic, new NotificationCenter.Callback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void unregisterReceivers() {

        // The null check skips removal when registerNotifications registered nothing.
        if (notificationTopic != null && !AdUtils.isBlank(fromUrl)) {
            NotificationCenter.getInstance().removeRegistrations(notificationTopic);
            NotificationCenter.getInstance().removeRegistrations("NOTIFICATION_QFQ_IN_BACKGROUND"
                    + notificationTopic);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the web view only after onPrepare has marked it active.
        if (webViewActive && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewActive && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
    }

    private View inflateLayout(LayoutInflater inflater) {
        // With a null root, the layout is inflated unattached; the returned view is attached by
        // the fragment framework.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    private void initViews(View contentView) {
        toolbarLayout = contentView.findViewById(R.id.toolbar_rl);
        webView = contentView.findViewById(R.id.tbsWebview);
        backView = contentView.findViewById(R.id.back_iv);
        closeView = contentView.findViewById(R.id.close_iv);
        titleView = contentView.findViewById(R.id.title_tv);
        refreshView = contentView.findViewById(R.id.refresh_iv);
        loadingView = contentView.findViewById(R.id.loadingIv);

        swipeRefreshLayout = contentView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on when the button info asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        // The error view and its reload button are stored in the web view's fields, where
        // showLoadError and onPageStarted use them.
        webView.errorView = contentView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = contentView.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // Android 7.1及以下的vivo设备通过反射直接给系统WebView设置WebViewClient
        if(AdUtils.getSdkVersion() <= 25 && AdUtils.isVivoDevice()) {
            try {
                Field mField = webView.getClass().getDeclaredField("g");
                mField.setAccessible(true);

                // This client handles only navigation and page finish; error display, the spinner
                // at page start and Referer capture exist only in the other branch.
                WebView nativeWebView = (WebView) mField.get(webView);
                nativeWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL starting with "http" (this includes https) on the page host is
                        // loaded into the wrapping view, with the recorded referer header when one
                        // is known and an empty header map otherwise.
                        if ((url.startsWith("http") || url.startsWith("https")) && isPageHost(url)) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put("referer", referer);
                                webView.loadUrl(url, extraHeaders);

                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }

                        } else {
                            // Other hosts and non-http schemes go to whatever activity resolves
                            // ACTION_VIEW; when none resolves, a toast is shown instead.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                                ToastUtil.showShort(getHostActivity(), "应用未安装");

                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        // Returning true means the inner view never loads a URL by itself; every
                        // navigation goes through the branch above.
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the spinner and stops the pull-to-refresh indicator started by a
                        // swipe.
                        showLoading(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });

            } catch(Exception e) {
            }

        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Same routing rule as the reflective client: same-host http(s) stays in this
                    // view, everything else is sent out as an intent.
                    if ((s.startsWith("http") || s.startsWith("https")) && isPageHost(s)) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);
                            webView.loadUrl(s, extraHeaders);

                        } else {
                            webView.loadUrl(s, extraHeaders);
                        }

                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                            ToastUtil.showShort(getHostActivity(), "应用未安装");

                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String s, String s1) {
                    super.onReceivedError(webView, errorCode, s, s1);
                    // Legacy error callback with no frame information, so any reported failure
                    // shows the error view for the failing URL s1.
                    WebViewFragment.this.webView.showLoadError(getHostActivity(), errorCode, s1);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Only main-frame failures replace the page with the error view; failed images
                    // or scripts leave it visible.
                    if (webResourceRequest.isForMainFrame()) {
                        WebViewFragment.this.webView.showLoadError(getHostActivity(), webResourceError.getErrorCode(),
                                webResourceRequest.getUrl().toString());
                    }
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();

                    // Records the Referer of every intercepted request, from any frame or
                    // resource, so the last one seen wins; the request itself is passed on
                    // unchanged.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }

                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Each page start shows the spinner and hides the error view, so pressing
                    // reload after an error clears it.
                    showLoading(View.VISIBLE);
                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError sslError) {

                    super.onReceivedSslError(webView, handler, sslError);

                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Hides the spinner and stops the swipe indicator, which also ends a
                    // pull-to-refresh started in applyPageConfig.
                    showLoading(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }
            });
        }

        // Both file chooser APIs store their callback and open the image picker; returning true
        // from onShowFileChooser takes ownership of the callback, which must then receive one
        // value.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback,
                                 FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }


            // Overloads without @Override for older chooser entry points; they store the callback
            // in uploadMessage like the three-argument version.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooserNoType(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

        });

        // Bridges are added after the clients are set, at the end of initViews.
        addJsInterfaces();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * The request is stored first so that a later result with request code 17 can repeat the check
     * with it.
     */
    public void requestPermission(CallbackInfo requestObj) {
        pendingRequest = requestObj;

        UsageAccessChecker.checkAppRunning(requestObj, this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    // taskId为1或2时，打开对应的拉取视频弹窗，并在配置的延时后展示视频广告
    @Override
    public void onResult(int taskId, String result) {
        // taskId 1 parses AdDetail and opens PullVideoDialog1Activity, then after adConfig.time
        // seconds shows the video ad through the QFQ bridge; for example, time 3 gives a 3000 ms
        // delay. Bad JSON or a null adConfig throws, and the exception is swallowed.
        if (taskId == 1) {
            if (AdUtils.isBlank(result)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                AdDetail model = new AdDetail();
                model.jsonToObject(json);

                if (!AdUtils.isBlank(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_model", model);

                    intent.setClass(getActivity(), PullVideoDialog1Activity.class);
                    startActivity(intent);
                }

                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                    }
                }, (model.adConfig.time * 1000));

            } catch (Exception e) {

            }

        } else if (taskId == 2) {
            // taskId 2 follows the same path with AdInfo and PullVideoDialog2Activity; any other
            // taskId is ignored.
            if (AdUtils.isBlank(result)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                AdInfo model = new AdInfo();
                model.jsonToObject(json);

                if (!AdUtils.isBlank(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_2_model", model);
                    intent.setClass(getActivity(), PullVideoDialog2Activity.class);
                    startActivity(intent);
                }

                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                    }
                }, (model.adConfig.time * 1000));

            } catch (Exception e) {

            }

        }
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                getHostActivity().finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the rotate animation on the refresh icon and reloads; onPageStarted then
                // shows the spinner.
                Animation anim = AnimationUtils.loadAnimation(getHostActivity(), R.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload from the error view; onPageStarted hides the error view again.
                webView.reload();
            }
        };
    }

    @Override
    public Fragment fetchFragment() {
        return null;
    }

    @Override
    public Activity fetchActivity() {
        return null;
    }

    // 显示或隐藏Loading，显示时5秒后自动隐藏
    private void showLoading(final int visibility) {
        try {
            // The visibility is applied first and then read back to decide which branch to take;
            // the drawable is created once and reused.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Each VISIBLE call posts its own 5000 ms hide, so a timer from an earlier load
                // can hide the spinner of a later one.
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timer hops to the UI thread via the host activity, which must still
                        // be set when it fires.
                        getHostActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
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

    /**
     * Replaces the config and URL, persists the URL, resets showCount and pageLoaded, then loads.
     * Because pageConfig is non-null here, loadInitialPage loads fromUrl directly. An empty url or
     * config string shows a toast and changes nothing.
     */
    public void reloadWithConfig(String url, String pageConfigString) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageConfigString)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载" , Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        pageConfig = gson.fromJson(pageConfigString, PageUiConfig.class);
        // Gson can yield null, so the null result is rejected the same way as empty input.
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载" , Toast.LENGTH_SHORT).show();
            return;
        }

        showCount = 0;
        fromUrl = url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        pageLoaded = false;
        loadInitialPage();
    }

    private void loadInitialPage() {
        // With pageLoaded set, both the deferred listener and a direct call end up making one
        // load.
        if (pageLoaded) {
            return;
        }
        // Without a config, resolveUrl chooses the URL; with a config, the given fromUrl is loaded
        // as is.
        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());

        } else {
            webView.loadUrl(fromUrl);
        }
        pageLoaded = true;
    }

    /**
     * A non-blank stored MMKV value makes this return the fromUrl field, not the stored string.
     * Otherwise it returns BASE_URL, or BASE_URL_TEST when recordValue exists and reports
     * isSdkReady.
     */
    private String resolveUrl() {
        String url = AppConfig.BASE_URL;
        if (!AdUtils.isBlank(MMKV.defaultMMKV().decodeString(FROM_URL_KEY))) {
            return fromUrl;
        }

        if (AdSdkManager.getInstance().recordValue != null &&
                AdSdkManager.getInstance().recordValue.isSdkReady()) {
            url = AppConfig.BASE_URL_TEST;
        }

        return url;
    }

    /**
     * Only links on the host of the page this fragment opened stay in the view that carries the
     * page bridges; other hosts' pages open outside, as other schemes do.
     */
    private boolean isPageHost(String url) {
        return fromUrl != null && TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(fromUrl).getAuthority());
    }

    /**
     * Opens an ACTION_PICK for images in external media storage. If starting it throws, the
     * exception is dropped and the stored chooser callback gets no value.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);

        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // filePathCallback takes precedence; only when it is null does the single-Uri callback get
        // data.getData(), or null on cancel. Request code 17 repeats requestPermission with the
        // stored request.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null)  {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                // 适配Android 5.0+
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            requestPermission(pendingRequest);
        }
    }

    /**
     * A null config does nothing. The status bar style comes from the pageConfig field rather than
     * this argument. The toolbar's top margin is AdHelper.getWindowHeight in fullscreen and
     * AdHelper.getWindowInset otherwise. Button info then toggles the refresh icon and
     * pull-to-refresh; exceptions are printed and the rest is skipped.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int topMargin;
                if (AdHelper.isWindowFullscreen(hostActivity)) {
                    topMargin = AdHelper.getWindowHeight(hostActivity);
                } else {
                    topMargin = AdHelper.getWindowInset(hostActivity);
                }
                layoutParams.topMargin = topMargin;
                toolbarLayout.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    // A missing swipe layout returns early, leaving pull-to-refresh as initViews
                    // set it.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A swipe calls the page's QFQ.pullToRefreshWeb(); the indicator
                                // is turned off in onPageFinished.
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepare() {
        if (!webViewActive) {
            webViewActive = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public void applyStatusBar() {
        // Sets the status bar style when the config has status bar info, using its isDark flag.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AdUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void invokeJs(String method, int taskId) {
        // Builds a call with the task id as a quoted string; for example, method "cb" with taskId
        // 5 gives javascript:cb('5'). The call is posted to the UI thread, so it can be invoked
        // from any thread.
        final String finalMethod = "javascript:" + method
                + "('" + taskId + "')";
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(finalMethod);
            }
        });
    }

    public void notifyHidden() {
        if (webView != null) {
            // Sent whether or not onPrepare has run, unlike onShow().
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    public void notifyShown() {
        // Every call is counted, but onShow() is sent only once the view is active; shows that
        // arrive earlier are replayed once by onPrepare.
        showCount++;
        if (webView != null && webViewActive && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }

    public void addJsInterfaces() {
        // These names are the page globals that the javascript: calls in this class target.
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }

    @Override
    public void onEvent(String data, String cpm) {
        // Video-ad host events are passed to VideoAdJs with the web view: an ad close with its
        // data and cpm, a reward-video close, and onComplete, which goes to onVideoAdError.
        VideoAdJs.onVideoAdClose(webView, data, cpm);
    }

    @Override
    public void onRefresh2() {
        VideoAdJs.onRewardVideoClose(webView);
    }

    @Override
    public void onComplete() {
        VideoAdJs.onVideoAdError(webView);
    }

}
