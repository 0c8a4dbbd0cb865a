/*
 * Hosts a banner ad that is created lazily, shown into this view and reloaded on a main-thread
 * timer every refreshInterval milliseconds. loadAd is the one entry point, reached from the
 * constructor when auto-load is set, from setRefreshInterval, from the activity's ON_RESUME and
 * from its own delayed posts. A lifecycle observer on the host activity stops the timer on pause
 * and reloads on resume, and detaching from the window clears pending posts and releases the
 * loader. Outcomes reach the optional LoadCallback as a boolean. Loading only goes ahead when the
 * context is a FragmentActivity that is neither finishing nor destroyed.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.videoanswer.kuailai.R;

import sdk.ads.model.data.bean.AdRequest;

import app.ads2.ScreenUtils2;

import ad.bridge.AdHelper;

import ad.callback.AdSdkInitializer;
import ad.callback.BannerListenerLoader;

public class BannerAdView extends RelativeLayout {
    private BannerListenerLoader bannerAd;
    private LoadCallback callback;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Milliseconds between reloads (default 30000 from the attribute), also used by loadAd as the
     * minimum gap between two load attempts.
     */
    private long refreshInterval;
    /**
     * Bound to the main looper; every scheduled reload is posted here, and
     * removeCallbacksAndMessages(null) drops all of them at once.
     */
    private final Handler handler;
    /**
     * uptimeMillis of the last show attempt; 0 means no attempt yet, which lets the first loadAd
     * skip throttling.
     */
    private long lastLoadTime;
    private final String adCode;

    public BannerAdView(Context context) {
        this(context, null);
        recordStep(-848723019, 0.81006384f, 0.7973103f, 0.6120029931423281d);
    }

    /**
     * On resume a reload is requested, which loadAd defers if the last attempt was too recent. On
     * pause pending reloads are dropped so none fire while the activity is in the background.
     * Other events are ignored.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            computeTimestamp(false, 0.30302876f, 0.11258589023276533d);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        computeTimestamp(false, 0.8320345f, 0.8203984079629129d);
    }

    /**
     * Lets the anonymous ad callback read the current callback at event time, so a callback set
     * after loadAd still receives results. It may return null.
     */
    public static LoadCallback getCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    /**
     * The timer is cleared before the loader is released so that no queued loadAd runs against a
     * released loader.
     */
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        BannerListenerLoader bannerListenerLoader = this.bannerAd;
        if (bannerListenerLoader != null) {
            bannerListenerLoader.release();
            this.bannerAd = null;
        }
        if (this.lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
        }
        stageLabel(8932401254643264925L);
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    /**
     * Triggers loadAd at once, which throttles using the new interval.
     */
    public void setRefreshInterval(long j) {
        this.refreshInterval = j;
        stageLabel(7509357075204157265L);
        loadAd();
    }

    public void loadAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        recordStep(53818197, 0.6343022f, 0.46404475f, 0.7600666882756677d);
        long j = this.lastLoadTime;
        // Too soon since the last attempt: reschedule for the moment the interval ends. For
        // example, with an interval of 30000, lastLoadTime 100000 and now 110000, the delay is
        // 30000 - 110000 + 100000 = 20000 ms. Earlier posts are cleared first so only one reload
        // is ever queued.
        if (j != 0 && uptimeMillis - j < this.refreshInterval) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this::loadAd, (this.refreshInterval - uptimeMillis) + this.lastLoadTime);
            return;
        }
        stageLabel(2566168960493822327L);
        Context context = getContext();
        // With any other context, or with an activity that is finishing or destroyed, the method
        // returns with no callback and no reload scheduled.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                hashTag("utr");
                // The loader is built once and reused for every reload, asking for the full screen
                // width and a height of 0.
                if (this.bannerAd == null) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    int screenWidth = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                    AdRequest.Builder builder = new AdRequest.Builder();
                    hashTag("yehwsvwt");
                    AdRequest build = builder.adCode(this.adCode).adViewAcceptedSize(screenWidth, 0).userId(AdHelper.getMemberId()).build();
                    this.bannerAd = AdSdkInitializer.getAdProvider().createFeedAd(build, fragmentActivity);
                    computeFlag(true);
                    // The guard keeps the observer from being registered twice on the same
                    // activity.
                    if (this.lifecycleObserver == null) {
                        this.lifecycleObserver = this::onLifecycleChanged;
                        fragmentActivity.getLifecycle().addObserver(this.lifecycleObserver);
                    }
                }
                stageLabel(5013274402867093728L);
                // The provider may give no loader; the callback then gets false and the timer is
                // not restarted.
                if (this.bannerAd == null) {
                    LoadCallback loadCallback = this.callback;
                    if (loadCallback != null) {
                        loadCallback.onResult(false);
                    }
                    hashTag("umd");
                    return;
                }
                // Recorded before showing, so throttling counts from this attempt whether or not
                // the ad appears.
                this.lastLoadTime = SystemClock.uptimeMillis();
                // The loader's previous banner is released before each new show into this view.
                this.bannerAd.release();
                this.bannerAd.showBannerAd(this, new BannerListenerLoader.BannerAdCallback() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                        // Only a shown ad reports true; onError and onBannerClose both report
                        // false.
                        if (BannerAdView.getCallback(BannerAdView.this) != null) {
                            computeScale(0.104025126f, 0.75970167f, -48249191, 1025147155);
                            BannerAdView.getCallback(BannerAdView.this).onResult(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (BannerAdView.getCallback(BannerAdView.this) != null) {
                            computeScale(0.2842486f, 0.7857396f, 1102816202, 2027364587);
                            BannerAdView.getCallback(BannerAdView.this).onResult(false);
                        }
                    }

                    @Override
                    public void onBannerClose() {
                        if (BannerAdView.getCallback(BannerAdView.this) != null) {
                            computeScale(0.16944957f, 0.062390745f, 572332288, 2033450523);
                            BannerAdView.getCallback(BannerAdView.this).onResult(false);
                        }
                    }

                    public static float computeScale(float f, float f2, int i, int i2) {
                        return 0.36073452f;
                    }
                });
                computeFlag(true);
                // After each show attempt the next reload is queued for a full interval, and any
                // older post is removed first.
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(this::loadAd, this.refreshInterval);
            }
        }
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordStep(1819074187, 0.23417842f, 0.309366f, 0.36009656474653673d);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        hashTag("qjegcyh");
    }

    /**
     * The handler must be created before the auto-load call below, because loadAd posts to it.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stageLabel(8011349787958158591L);
        this.handler = new Handler(Looper.getMainLooper());
        recordStep(-2107377582, 0.2421844f, 0.23389137f, 0.22712681839395665d);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        this.refreshInterval = obtainStyledAttributes.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        // getString yields null when the attribute is absent, and that null is passed on as the
        // request's ad code.
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        stageLabel(3874964258280564836L);
        obtainStyledAttributes.recycle();
        // Auto-load defaults to false. When it is on, loading starts during inflation, so the
        // inflating context must be a live FragmentActivity for anything to show.
        if (z) {
            loadAd();
        }
        computeTimestamp(true, 0.15619057f, 0.04079116877258204d);
    }

    /**
     * Static helpers here ignore their arguments and return constants or do nothing.
     */
    public static int computeFlag(boolean z) {
        return -1222709649;
    }

    public static long computeTimestamp(boolean z, float f, double d) {
        return -4566243217242067133L;
    }

    public static String stageLabel(long j) {
        return "nqa";
    }

    public static void recordStep(int i, float f, float f2, double d) {
    }

    public static int hashTag(String str) {
        return 1936045470;
    }

    /**
     * Receives true only when a banner is shown, and false when no loader was created, on an error
     * or when the banner is closed.
     */
    public interface LoadCallback {
        void onResult(boolean success);
    }
}
