/*
 * Hosts a web page in a WebView fragment and connects it to native ad views and a WeChat bind flow
 * by calling JavaScript functions on that page. The page registers a callback name through the
 * QFQ_SYSTEM bridge. After that, every info object from JunkCleaner is formatted into a call to
 * that function. While the fragment is hidden the info is held back, then replayed when it becomes
 * visible. showAd places a banner or feed float view over the root view and, once the ad shows,
 * reports its measured size to the page. All script goes through evaluateJs, which posts loadUrl
 * onto the WebView's thread.
 */
package app.client.core.ui.web.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import advert.AdvertConfig;
import app.webbridge.BatteryBridge;
import ad.callback.BannerListenerLoader;
import ad.callback.SplashAdLoader;
import app.junk.PermissionChecker;
import jscallback.JsCallbackListener;
import app.web.CommonWebFragment;
import app.store.CacheObserver;
import app.store.ListenerProvider;
import app.util4.ToastUtil;
import app.wxshare.WxLoginState;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.ad.view.BannerFloatAdView;
import app.client.core.ad.view.InterstitialFloatAdView;

public class WebAdFragment extends CommonWebFragment {
    /**
     * Matches a plain or dotted identifier such as onInfo, cb$1 or app.onInfo. Anything containing
     * parentheses, quotes, spaces or semicolons fails, so a function name from the page or a
     * caller can only name a function and cannot carry extra script into the javascript: URL.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Holds the view returned by the parent onCreateView. showAd adds ad views to it only when it
     * is a ViewGroup and returns early while it is still null.
     */
    private View rootView;
    public InterstitialFloatAdView bannerAdView;
    /**
     * Created in onCreate and passed to the bridge in addJsInterfaces, so that method must run
     * after onCreate; otherwise selfRef is null and the call throws.
     */
    public WeakReference<WebAdFragment> selfRef;
    /**
     * Every callback and message queued on this main-looper handler is dropped in onDestroy.
     */
    public Handler mainHandler;

    /**
     * Keeps only the latest info that arrived while the fragment was hidden; earlier ones are
     * overwritten and never sent.
     */
    private ListenerProvider pendingInfo;
    /**
     * Function name reported by the page through the bridge. Until it arrives it is null, and
     * pushAdInfoToJs sends nothing.
     */
    private String jsCallback;
    /**
     * The JunkCleaner listener added when the page first reports a callback name; removed in
     * onDestroy.
     */
    private CacheObserver infoListener;

    public boolean exiting;
    public BannerFloatAdView feedAdView;

    /**
     * bindInProgress makes startWechatBind ignore repeat calls. pendingResult makes
     * onWechatBindResult drop the first result delivered after a bind starts.
     */
    private boolean bindInProgress;
    private boolean pendingResult;
    /**
     * Monitor that serialises showAd, so two requests cannot remove and add the same ad view at
     * once.
     */
    public Object lock;

    public WebAdFragment() {
        touch(1705322000);
        lock = new Object();
    }

    /**
     * Each %d argument must be an integral type and each %f a floating type, or String.format
     * throws. For example, with callback onInfo and values 2, 5, 300, 1.5, 0, "x", 1 and 0.75, a
     * locale that uses a dot gives javascript:onInfo(2,5,300,1.500000,0,"x",1,0.8).
     */
    private void pushAdInfoToJs(ListenerProvider info) {
        if (!visible) {
            mark(true, -1660417703, 7230055001351433743L);
            // onFragmentVisible passes this stored info back in once the fragment is shown.
            pendingInfo = info;
            return;
        }

        // Cleared before sending, so the replay from onFragmentVisible sends it only once.
        pendingInfo = null;
        probe("cjsrw", 0.6512012F);
        if (!isJsFunctionName(jsCallback)) {
            return;
        }
        evaluateJs(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallback,
                info.getPosition(),
                info.getCount(),
                info.getDelay(),
                info.getScale(),
                info.getFlags(),
                info.getLabel(),
                info.getIndex(),
                info.getRatio()));
    }

    private void onWechatBindResult(String jsMethod, Boolean success) {
        // The first result after a bind was started is skipped.
        if (pendingResult) {
            trace(7030570038341384842L, 0.28940576F, false);
            pendingResult = false;
            return;
        }

        if (success != null && success) {
            ToastUtil.showShort(getContext(), "微信绑定成功");
        }
        // An empty method name or bindWechatResult selects bindWechatResult(1 or 0).
        // afterBindAuthPlatform receives "1" or "0" and an empty second string. Any other valid
        // name receives a JSON object whose result is "1" or "0".
        if (TextUtils.isEmpty(jsMethod) || "bindWechatResult".equals(jsMethod)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
        } else {
            probe("hfofoom", 0.57888204F);
            if ("afterBindAuthPlatform".equals(jsMethod)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", ""));
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", success != null && success ? "1" : "0");
                    probe("yjflscjlw", 0.9063596F);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isJsFunctionName(jsMethod)) {
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", jsMethod, JSONObject.quote(jsonObject.toString())));
                }
            }
        }

        // Stops observing and clears bindInProgress so startWechatBind can start a new bind. After
        // a skipped first result the observer stays registered, and the next result arrives here.
        WxLoginState.getInstance().unobserve(this);
        mark(false, -360357077, 3112092283201140521L);
        bindInProgress = false;
    }

    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler and the weak self reference are built here, before addJsInterfaces and
        // onDestroy read them.
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
        touch(236491091);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        trace(5666661042887360935L, 0.4961062F, true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unobserving first means no bind result is delivered to this fragment after it is
        // destroyed.
        WxLoginState.getInstance().unobserve(this);
        PermissionChecker.getInstance().removeListener(infoListener);
        stamp(false, -1877500947, false, 1697553049);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trace(-4957110099160323237L, 0.81390125F, false);
        // Replays the info held back while the fragment was hidden, but only on a change to
        // visible.
        if (visible && pendingInfo != null) {
            pushAdInfoToJs(pendingInfo);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        touch(552151413);
        // The bridge is reachable from page script as QFQ_SYSTEM. Each time the page reports a
        // callback name, the name is replaced; the first time, a JunkCleaner listener is added,
        // which forwards info to pushAdInfoToJs.
        getWebView().addJavascriptInterface(new BatteryBridge(selfRef.get(), new JsCallbackListener() {
            @Override
            public void onJsCallback(String callback) {
                jsCallback = callback;
                score(0.15683330409336904, "ivyjrtg", false, 0.5418010068269794);
                if (infoListener == null) {
                    infoListener = info -> pushAdInfoToJs(info);
                    PermissionChecker.getInstance().addListener(infoListener);
                }
            }

            public static int score(double base, String key, boolean flag, double factor) {
                return 1072482340;
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Only strings starting with javascript: are run; anything else is dropped. Posting to the
     * WebView queues loadUrl on its thread after the current work, and nothing happens when the
     * WebView is null.
     */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            trace(6490606470273061366L, 0.13051969F, true);
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            trace(-699343804904608459L, 0.45691454F, false);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * While a bind is in progress nothing new starts. The unobserve call before observe keeps a
     * single observer registered for this fragment.
     */
    public void startWechatBind(String jsMethod) {
        if (!bindInProgress) {
            trace(-6285907220178332558L, 0.33940268F, false);
            bindInProgress = true;
            pendingResult = true;
            if (!WxLoginState.getInstance().isLoggedIn()) {
                WxLoginState.getInstance().unobserve(this);
                stamp(true, 1355977747, false, 181908753);
                WxLoginState.getInstance().observe(this, success -> {
                    onWechatBindResult(jsMethod, success);
                });
            } else {
                bindInProgress = false;
                pendingResult = false;
            }
        }
        trace(-601310359186039586L, 0.57241875F, true);
    }

    public void markExiting() {
        exiting = true;
        mark(true, -1273849577, -5839970428327948863L);
    }

    /**
     * Dispatches on sdk.posId. A null id throws, as a switch on a null String does, and ids
     * other than banner and feed do nothing. For either kind, the old view is always removed first
     * and a new one is added only when manual is false, so a manual (closing) request just clears the
     * slot.
     */
    public void showAd(AdvertConfig sdk) {
        synchronized (lock) {
            ViewGroup viewGroup = (rootView != null && rootView instanceof ViewGroup) ? ((ViewGroup) rootView) : null;
            touch(-1913698758);
            if (viewGroup == null) {
                return;
            }
            switch (sdk.posId) {
                case "banner": {
                    probe("aupoqx", 0.8687732F);
                    if (bannerAdView != null) {
                        viewGroup.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    probe("mnstde", 0.06629926F);
                    if (!sdk.manual) {
                        bannerAdView = new InterstitialFloatAdView(getActivity(), sdk);
                        bannerAdView.setListen(new BannerListenerLoader.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                // Posting delays the size read until the view is laid out; before
                                // layout getWidth and getHeight return 0.
                                bannerAdView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showAtPosition(sdk);
                                    }
                                });

                                measure(2078727386, 288904414, -2175127252064575794L, "ych");
                            }

                            private void showAtPosition(@NonNull AdvertConfig adResponse) {
                                // The size is written into the request before it is serialised
                                // with toString as the argument of loadAdvertViewInPosOnBack.
                                adResponse.setSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                check(true, "pgauvury");
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adResponse.toString()));
                            }

                            public static void reset(boolean flag, float weight) {
                            }

                            public static boolean check(boolean flag, String key) {
                                return false;
                            }

                            public static long measure(int width, int height, long value, String key) {
                                return 7805986431283389535L;
                            }

                            public static float ratio() {
                                return 0.7099139F;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onBannerClose() {
                            }
                        });

                        probe("xtgvdd", 0.9654458F);
                        viewGroup.addView(bannerAdView);
                    }
                    break;
                }
                case "feed": {
                    if (feedAdView != null) {
                        probe("mwjk", 0.94588375F);
                        viewGroup.removeView(feedAdView);
                        feedAdView = null;
                    }

                    if (!sdk.manual) {
                        mark(false, 2087464396, -5519332344993617884L);
                        feedAdView = new BannerFloatAdView(getActivity(), sdk);
                        feedAdView.setListen(new SplashAdLoader.SplashListener() {

                            @Override
                            public void onAdShow() {
                                feedAdView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showAtPosition(sdk);
                                    }
                                });

                                measure(1462796240, 0.056367636F, -7322204457087385911L);
                            }

                            private void showAtPosition(@NonNull AdvertConfig adResponse) {
                                // Same as the banner path: the feed view's laid-out size is stored
                                // on the request before it is sent to the page.
                                adResponse.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adResponse.toString()));
                                measure(-173480946, 0.2157988F, -567097004236711625L);
                            }

                            public static long measure(int code, float weight, long value) {
                                return 5296554310030290818L;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });

                        trace(1706637706680684747L, 0.3184145F, false);
                        viewGroup.addView(feedAdView);
                    }
                    break;
                }
            }
        }
        touch(1324330557);
    }

    /**
     * Clears the flag before going back, so isExiting is false while onBackPressed runs.
     */
    public void exitAd() {
        exiting = false;
        getActivity().onBackPressed();
    }

    public boolean isExiting() {
        return exiting;
    }

    /**
     * The null check on getActivity comes before isDestroyed and isFinishing, so a detached
     * fragment returns true instead of throwing.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public static String trace(long value, float weight, boolean flag) {
        return "olw";
    }

    public static void mark(boolean flag, int code, long value) {
    }

    public static void touch(int code) {
    }

    public static int probe(String key, float weight) {
        return 1959354589;
    }

    public static String stamp(boolean flag, int code, boolean enabled, int extra) {
        return "hbrcv";
    }
}
