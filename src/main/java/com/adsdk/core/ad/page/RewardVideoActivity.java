/*
 * Shows a rewarded video ad as an HTML page inside a WebView and relays the page's events to the
 * static listener held in AdCallbacks. onCreate finds the views, reads the code and AdInfo extras,
 * and requests the ad list. On success, loadAdHtml decodes the first entry's Base64 content into
 * the WebView. The page reports its video length through JsBridge, which starts a countdown that
 * keeps the close area disabled until it ends. Pausing cancels the timer; resuming rewinds up to
 * three seconds and restarts it. A local broadcast receiver tracks APK downloads started from the
 * page so onResume can report an installed package.
 */
package com.adsdk.core.ad.page;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

import com.videoanswer.kuailai.R;
import app.download.service.ApkDownloadService;
import ads.popwindow.OrientationFixActivity;
import com.android.volley.VolleyError;
import sdk.ads.model.data.bean.AdInfo;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.response.AdResponse;

import com.android.volley.Response;

import app.ads2.AppConfig;
import ads.AdUtils;
import app.ads2.AdConfigProvider;
import app.util4.ToastUtil;

import ad.sdk.AdSdkManager;
import app.network.ApiClient;

import callback.AdCallbacks;
import callback.BaseAdAdapter;
import callback.PermissionChecker;

public class RewardVideoActivity extends OrientationFixActivity {

    /**
     * Hosts the decoded ad page and is also the target of the javascript: calls onTimeout and
     * onVideoPlay.
     */
    private WebView webView;

    /**
     * Disabled in initViews and enabled only when the countdown finishes or the page reports no
     * positive duration.
     */
    private RelativeLayout closeLayout;
    /**
     * The icon and the seconds text are toggled as a pair: the icon shows when closing is allowed,
     * the text while counting down.
     */
    private ImageView skipImageView;
    private TextView skipTextView;

    private AdInfo adInfo;

    /**
     * Placement code from the intent, passed to AdConfigProvider.getStyle to pick the close
     * behaviour.
     */
    private String code;

    /**
     * Video length in seconds, taken from the page's "time" field.
     */
    private int totalTime;
    /**
     * Whole seconds left, rewritten on every timer tick and read by onResume to restart the
     * countdown.
     */
    private int remainingTime;

    private CountDownTimer countDownTimer;

    private DownloadReceiver downloadReceiver;

    /**
     * Nothing in this class sets it to true, so onKeyDown skips the superclass handling and Back
     * does not close the ad.
     */
    private boolean backEnabled = false;

    private boolean checkInstall = false;
    /**
     * Becomes true once the downloaded package is found on resume, which stops further install
     * checks and repeated onInstalled calls.
     */
    private boolean packageInstalled = false;

    /**
     * Set by a page click or by the first tap on the close area; once set, the next close tap
     * finishes the activity.
     */
    private boolean skipClicked = false;

    /**
     * Package of the latest download that passed 99 percent; onResume checks whether it is
     * installed.
     */
    private String packageName;

    /**
     * Stays null until the ad list request succeeds; the close handler treats null as "close at
     * once".
     */
    private AdResponse adResponse;

    private void checkWebViewLayout() {
        try {
            int width = webView.getMeasuredWidth(), height = webView.getMeasuredHeight();
            int variance = (int) (width / 2 * Math.random()), variance2 = (int) (height / 2 * Math.random());

            int[] location = new int[2];
            webView.getLocationOnScreen(location);
        } catch (Exception e) {

        }
    }


    /**
     * Prepares the WebView for script-driven ad pages: JavaScript on, a transparent background, no
     * scrollbars, media autoplay and the JsBridge exposed to page script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        settings.setJavaScriptEnabled(true);
        // Only on API levels above 21, an https page is barred from loading http resources.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main-frame load hides the WebView; failing images or scripts leave
                // the page showing.
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells WebView the chooser request is handled, and because
                // filePathCallback is never invoked here the page receives no file.
                return true;
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {

            }
        });
        // Lets the ad video start without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Page script reaches the JsBridge methods through this name.
        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    /**
     * Page script calls these methods on a WebView background thread, so any that touch views,
     * fields read by the UI or the listener post their work with runOnUiThread.
     */
    public class JsBridge {
        private JsBridge() {
        }

        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionChecker.AdListener listener = AdCallbacks.listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    // A later tap on the close area then finishes at once instead of taking a
                    // first intercepted tap.
                    skipClicked = true;
                }
            });
        }

        @JavascriptInterface
        public void openInnerUrl(final String logType, final String logId, final String jsonStr) {
            // Logs the request first, then lets BaseAdAdapter open the target with this activity
            // as the context.
            BaseAdAdapter.log(jsonStr, "openInnerUrl", logType, -1);
            BaseAdAdapter.openUrl(RewardVideoActivity.this, logType, logId, jsonStr);
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionChecker.AdListener listener = AdCallbacks.listener;
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AdCallbacks.listener != null) {
                        AdCallbacks.listener.onAdShow();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdVideoInfo(final String jsonInfo) {
            // Parsing runs on the bridge thread before the UI post. Example: {"time":15} sets both
            // counters to 15 and a countdown starts; JSON without "time" keeps the old values (0
            // at first), so the close icon is enabled at once.
            try {
                JSONObject jsonObject = new JSONObject(jsonInfo);

                if (jsonObject.has("time")) {
                    totalTime = jsonObject.optInt("time");
                    remainingTime = totalTime;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (remainingTime > 0) {
                        showCountdown(remainingTime);
                    } else {
                        closeLayout.setEnabled(true);
                        skipImageView.setVisibility(View.VISIBLE);
                        skipTextView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void downloadApp(final String packageName, final String icon, final String name, final String url) {
            if (AdUtils.isBlank(packageName) || AdUtils.isBlank(packageName)) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PackageDownload packageDownload = new PackageDownload(url, packageName, null, null, 0);
                    // Progress for this download comes back through DownloadReceiver as local
                    // broadcasts.
                    ApkDownloadService.startDownloadService(RewardVideoActivity.this, packageDownload);
                    ToastUtil.showShort(RewardVideoActivity.this, "已开始下载");
                }
            });
        }
    }

    /**
     * Swaps the close icon for the seconds text, then starts the timer for the given number of
     * seconds.
     */
    private void showCountdown(int time) {
        skipImageView.setVisibility(View.GONE);
        skipTextView.setVisibility(View.VISIBLE);

        createCountDownTimer(time).start();
    }

    /**
     * Converts seconds to milliseconds with one extra second, e.g. 15 becomes 16000 ms, ticking
     * every 1000 ms.
     */
    private CountDownTimer createCountDownTimer(int time) {
        if (time > 0) {
            time = (time + 1) * 1000;
        } else {
            time = 0;
        }

        // An existing timer is reused and the new duration ignored; onPause and onDestroy set the
        // field to null so that after a pause a fresh timer is built from the current
        // remainingTime.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division keeps whole seconds, so 4999 ms shows as 4.
                    remainingTime = (int) (millisUntilFinished / 1000);
                    skipTextView.setText(remainingTime + "");
                }

                @Override
                public void onFinish() {
                    closeLayout.setEnabled(true);
                    skipImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);

                    // Tells the page's own onTimeout function that the required viewing time has
                    // passed.
                    webView.loadUrl("javascript:onTimeout()");

                    PermissionChecker.AdListener listener = AdCallbacks.listener;
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                    cancel();
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Must run before loadAd, which finishes the activity when adInfo is null.
     */
    private void readIntent() {
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        adInfo = (AdInfo) intent.getSerializableExtra("adInfo");
    }

    private void loadAd() {
        if (null == adInfo) {
            finish();
            return;
        }

        int style = 0;
        try {
            // On failure the style stays 0, which makes the first close tap finish the activity.
            style = AdConfigProvider.getStyle(code, "official");
        } catch (Exception ignored) {
        }

        String server = getOfficialUrl();

        String api = "Ads/List";

        // Request body holds the app id and the ad's code id; a JSON failure leaves the object
        // partly filled and the request is still sent.
        JSONObject postData = new JSONObject();
        try {
            postData.put("appId", AdConfigProvider.getAppId("official"));
            postData.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A final copy is needed so the anonymous response listener can store the style on the
        // response.
        final int originalStyle = style;

        ApiClient.getInstance().doGet(server, api, postData, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // A null response body does nothing, leaving the activity open.
                if (null != json) {
                    Gson gson = new Gson();
                    AdResponse response = gson.fromJson(json.toString(), AdResponse.class);
                    // Only a non-empty ad list is accepted; anything else reports error 1400 to
                    // the listener and closes.
                    if (null != response && null != response.getModel() && null != response.getModel().getAdsList() && response.getModel().getAdsList().size() > 0) {
                        // The close handler later reads this style to decide between closing and
                        // intercepting the first tap.
                        response.setOriginalityStyle(originalStyle);
                        adResponse = response;
                        loadAdHtml();
                    } else {
                        if (null != AdCallbacks.listener) {
                            AdCallbacks.listener.onError(1400, "激励视频异常");
                        }
                        RewardVideoActivity.this.finish();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != AdCallbacks.listener) {
                    AdCallbacks.listener.onError(1400, "激励视频异常");
                }
                RewardVideoActivity.this.finish();
            }
        });
    }

    /**
     * Binds the views, blocks closing until the countdown allows it, and sets up the WebView. The
     * close handler finishes with onAdClose when skipClicked is set, no response has arrived, or
     * the style is 0 or less; otherwise the first tap only sets skipClicked and the second tap
     * closes.
     */
    private void initViews() {
        webView = findViewById(R.id.qfq_self_video_webView);
        skipImageView = findViewById(R.id.qfq_self_video_skip_iv);
        closeLayout = findViewById(R.id.qfq_self_close_Rl);
        skipTextView = findViewById(R.id.qfq_self_video_skip_tv);

        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skipClicked || adResponse == null || adResponse.getOriginalityStyle() <= 0) {
                    PermissionChecker.AdListener listener = AdCallbacks.listener;
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    finish();
                } else {
                    skipClicked = true;
                    RewardVideoActivity.this.checkWebViewLayout();
                }
            }
        });
        // Must come after findViewById, because initWebView configures the webView field.
        initWebView();
    }


    /**
     * Listens for download progress broadcasts and treats any progress above 99 as complete,
     * recording the package name and telling the listener.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final PackageDownload download = (PackageDownload) intent.getParcelableExtra("download_apk_info");
            // Progress updates of 99 or below are ignored.
            if (download.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkInstall = true;
                        packageName = download.pkName;

                        PermissionChecker.AdListener listener = AdCallbacks.listener;
                        if (listener != null) {
                            listener.onDownloadComplete(packageName);
                        }
                    }
                });
            }
        }
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process with this action arrive.
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
    }

    private void unregisterDownloadReceiver() {
        // Guards against unregistering when registration never happened.
        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fade animation for opening this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_reward_video_layout);
        initViews();
        readIntent();
        loadAd();
        // The receiver is registered after loadAd, which may already have called finish when
        // adInfo is missing; onDestroy still unregisters it.
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        unregisterDownloadReceiver();
        // Clearing the shared listener means callbacks from later pages or timers are dropped.
        AdCallbacks.listener = null;
    }

    /**
     * Returns the test server URL only when recordValue exists and checkPlatformMatch is true;
     * otherwise it returns the official URL.
     */
    public String getOfficialUrl() {
        String server = AppConfig.OFFICIAL_URL;
        if (AdSdkManager.getInstance().recordValue != null && AdSdkManager.getInstance().recordValue.checkPlatformMatch()) {
            server = AppConfig.OFFICIAL_URL_TEST;
        }
        return server;
    }

    public void loadAdHtml() {
        // Only the first ad in the list is shown.
        AdResponse.QfqActionInfo adResponseModel = adResponse.getModel().getAdsList().get(0);
        // Content is Base64 with the DEFAULT flag, and new String turns the bytes into text with
        // the platform default charset.
        String source = new String(Base64.decode(adResponseModel.getContent().getBytes(), 0));
        // A null base URL loads the decoded HTML as inline utf-8 data.
        webView.loadDataWithBaseURL(null, source, "text/html", "utf-8", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backEnabled) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and nulling lets onResume build a new timer from the seconds still left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try { //恢复网页渲染
                // Calls WebView.onResume by reflection to resume page rendering; the reflection
                // exceptions are only printed.
                webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);

                // Also runs right after onCreate, when both counters are still 0 and neither
                // branch applies.
                if (remainingTime > 1) {
                    JSONObject playJson = new JSONObject();

                    // Rewinds playback by up to three seconds and adds them back to the countdown.
                    // Example: total 30, remaining 20 gives currentTime 10, so the page resumes at
                    // 7 and the timer restarts at 23.
                    int currentTime = totalTime - remainingTime;
                    if (currentTime > 3) {
                        currentTime -= 3;
                        remainingTime += 3;
                    }
                    playJson.put("currentTime", currentTime + "");

                    //继续播放
                    webView.loadUrl("javascript:onVideoPlay('" + playJson + "')");
                    createCountDownTimer(remainingTime).start();
                } else if (totalTime > 0) {
                    closeLayout.setEnabled(true);
                    skipImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (checkInstall = !packageInstalled) {
            if (!AdUtils.isBlank(packageName)) {
                // Checked on each resume once a download has finished, until the package is found
                // installed.
                packageInstalled = AdUtils.isPackageInstalled(this, packageName);
                if (packageInstalled) {
                    // onResume already runs on the UI thread, so this Runnable executes
                    // immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PermissionChecker.AdListener listener = AdCallbacks.listener;
                            if (listener != null) {
                                listener.onInstalled(packageName);
                            }
                        }
                    });
                }
            }
        }
    }
}
