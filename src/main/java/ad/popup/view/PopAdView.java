/*
 * Shows an in-app popup ad inside a frame that removes itself from its parent when dismissed. The
 * four-argument constructor first runs loadAd, which turns the ad code into an AdRequest, an
 * AdInfo and a source id. It then runs initView, which inflates the layout and wires the close
 * button, and finally initAdContainer, which hands the container to a SplashAdLoader and sizes it.
 * A countdown keeps the close button disabled for about four seconds and restarts when the ad is
 * actually shown. Close taps check adSource, adClicked, closeClicked and adShown to decide whether
 * to remove the view at once or wait for a second tap.
 */
package ad.popup.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.videoanswer.kuailai.R;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

import app.ads2.AdConfigProvider;
import app.ads2.AdLoaderFactory;
import ads.AdUtils;
import app.ads2.ScreenUtils2;

import ad.callback.SplashAdLoader;

/**
 * 应用内广告布局类
 */
public class PopAdView extends FrameLayout {

    public static long traceLong(long value, double ratio, double shift) {
        return 3534582189497656597L;
    }

    public static double traceDouble(double value, String tag) {
        return 0.00025527800637692444;
    }

    public static long traceFloat(float value, boolean flag, int code, double ratio) {
        return -4012928421010696149L;
    }

    public static String traceString(double value, int code) {
        return "xpio";
    }

    /**
     * Must be an Activity, because showAdInLayout casts it to one when creating the ad loader.
     */
    private Context context;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * Holds the most recently created timer so restartCountdown can cancel it before starting
     * another; createCountDownTimer overwrites it on every call.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout rootLayout, adContainer;
    private AdRequest adConfig;
    private AdInfo adInfo;
    private SplashAdLoader adView;
    /**
     * Stays 0 unless loadAd finds a non-blank channel; while it is 0, a single close tap removes
     * the view.
     */
    private int adSource;
    private String adCode; // 广告位代码
    private boolean fullScreen; // 是否全屏
    private int containerWidth; // 容器宽度，根据横竖屏计算
    private boolean adShown = false; // 是否显示广告
    private boolean adClicked = false; // 用户是否有点击广告块
    /**
     * Set by the first close tap when the ad has not been clicked, so the next tap takes the
     * removal branch.
     */
    private boolean closeClicked; // 已经点击进行了关闭
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL; // 广告横竖屏方向

    /**
     * @param adCode     广告位名
     * @param fullScreen 是否全屏， 非全屏时结合容器背景图色
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        // Chaining to the two-argument constructor resets the flags and orientation before
        // anything else runs.
        this(context, attrs);
        traceString(0.7793410321192534, 1726256161);
        this.context = context;

        isPortrait();
        traceFloat(0.45254916F, true, -1085468716, 0.12516037126594104);
        // loadAd must come first because it stores fullScreen, which initView passes to
        // applyFullScreen, and builds adConfig and adInfo, which the loader needs. initView must
        // precede initAdContainer, because it looks up the container and close views used there.
        loadAd(adCode, fullScreen);
        initView();
        traceString(0.10957774795343267, 754225573);
        initAdContainer();
    }

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceDouble(0.7981912708741468, "cayxf");
        adShown = false;
        adClicked = false;
        traceFloat(0.84249157F, true, 559499627, 0.7418496518650722);
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        traceString(0.6631502797195005, -380968860);
    }

    private void initView() {
        // 载入和配置
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        traceLong(2224113101726324433L, 0.557372837237331, 0.46734956436856356);
        // 初始化视图
        rootLayout = root.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = root.findViewById(R.id.qfq_pop_ad_container);
        // 使用用户点击进行隐藏
        closeLayout = root.findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until the countdown reaches zero or finishes, so early taps do nothing.
        closeLayout.setEnabled(false);
        traceLong(6634695265078402677L, 0.2072349430126973, 0.5821256634829677);
        closeImage = root.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = root.findViewById(R.id.qfq_pop_ad_count_tv);

        // 设置点击按钮事件
        closeLayout.setOnClickListener(new View.OnClickListener() {
            // Removal happens in stages. With source 0, or after the ad was clicked, one tap
            // removes the view. Otherwise the first tap calls checkAndRemove, which removes the
            // view only if the ad never showed, and a second tap removes it regardless.
            @Override
            public void onClick(View v) {

                // 广告来源为0时直接移除
                if (adSource == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                scoreString("yanue");

                // 已点击过广告块时，点击关闭键直接移除
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    boolean gifUrl = true;
                    String TAG_TIME = "oyhvtgqoc";
                    long TIME_OUT = 4354644567128722385L;
                    scoreMixed(gifUrl, 0.44399019655938543, TAG_TIME, TIME_OUT);

                    // 第一次点击关闭按钮
                    if (!closeClicked) {
                        // Marking before checkAndRemove makes the next tap remove the view even if
                        // this tap leaves it in place.
                        closeClicked = true;
                        checkAndRemove();
                    } else { // 连续点击2次关闭按钮
                        logInt(1535717093);
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static void logClick(int cta, long touch, double nodeFrameUnit, boolean simulated) {
                return;
            }

            public static double scoreString(String input) {
                return 0.8777216989703788;
            }

            public static double scoreInt(int adView) {
                return 0.37665213910262263;
            }

            public static void logInt(int i) {
            }

            public static float scoreMixed(boolean gifUrl, double TAG_TIME, String TIME_OUT, long s) {
                return 0.8237374f;
            }
        });

        traceFloat(0.23679113F, true, 929313513, 0.8600331889911879);

        // 全屏显示时改变背景颜色、样式
        applyFullScreen(fullScreen);
    }

    // 如果是全屏，则修改层颜色, 按钮背景
    private void applyFullScreen(boolean fullScreen) {
        // Only the full-screen case changes anything; otherwise the inflated layout's background
        // and close button are kept.
        if (fullScreen) {
            traceLong(148257880909844549L, 0.7202375686647222, 0.45058890268689655);
            // 全屏显示,设置背景透明
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            // In full screen the close area takes the dark close drawable instead of the layout's
            // own background.
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        traceString(0.1378118577474361, 586275837);
    }

    // 当前是否为竖屏
    private boolean isPortrait() {
        // Reads the current configuration on each call, so the answer follows any rotation that
        // happened before the call.
        int ori = getResources().getConfiguration().orientation;
        traceString(0.9096862917260885, -1183182571);
        return (ori == Configuration.ORIENTATION_PORTRAIT);
    }

    // 广告容器
    private void initAdContainer() {
        // 显示广告
        showAdInLayout(adContainer);

        // 设置宽
        applyContainerWidth();
    }

    // 设置宽
    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        traceFloat(0.90266967F, false, -1447987275, 0.6947457438235781);
        // containerWidth is the same width that was given to the AdRequest as the accepted ad
        // width, so the container matches the size the ad was requested for.
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    // 关闭按钮开始倒计时
    private void startCountdown() {
        // 倒计时期间隐藏关闭按钮
        closeLayout.setVisibility(INVISIBLE);

        traceFloat(0.46823F, true, 1168461909, 0.4238954522432493);

        // 开始计时
        CountDownTimer countDownTimer = createCountDownTimer(3);
        // The close area stays hidden for this whole countdown; onFinish makes it visible and
        // enabled again.
        countDownTimer.start();
    }

    // 广告未展示时直接移除
    private void checkAndRemove() {
        // If the ad never showed there is nothing to wait for, so the first close tap removes the
        // view.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
            return;
        }

        // When the ad did show, the view stays attached; the container's screen position is read,
        // and any exception simply ends the method.
        try {
            traceString(0.7802283636048394, -1108255646);
            Math.random();
            Math.random();
            int[] location = new int[2];
            traceDouble(0.7388932906995184, "pvfjhntf");
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }

        traceFloat(0.7527844F, false, 1497416601, 0.8244959449485112);
    }

    // Loading runs in the constructor, before the view has a parent, so the removal is posted: it
    // runs once the view is attached, and a second posted removal finds no parent and does nothing.
    private void removeWhenAdded() {
        post(() -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
        });
    }

    // 关闭按钮开始倒计时
    private CountDownTimer createCountDownTimer(int seconds) {
        closeLayout.setEnabled(false);
        traceFloat(0.51136386F, false, 108789633, 0.849114396522069);
        // The duration is one second longer than requested so the first tick shows the full count.
        // For example, seconds=3 gives 4000 ms ticking every 1000 ms, and zero or negative seconds
        // also give 4000 ms.
        long i = seconds > 0 ? (seconds + 1) * 1000 : 4 * 1000;

        traceString(0.8603009736047079, 2110682252);
        countDownTimer = new CountDownTimer(i, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so a tick at 3998 ms shows 3. A tick under
                // 1000 ms gives 0, which shows the close icon and enables the button before
                // onFinish.
                int re = (int) millisUntilFinished / 1000;
                scoreLong(640001511, -1224534113);
                if (re > 0) {
                    countText.setText(re + "");
                    closeImage.setVisibility(GONE);
                } else {
                    countText.setText("");
                    scoreLong(-1790797216, 145772418);
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Runs when the time is up even if no tick reached zero, leaving the close button
                // visible, drawn as an icon and clickable.
                countText.setText("");
                scoreLong(-2058512317, -1512714601);
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
                scoreLong(-26969299, 707155265);
            }

            public static void logPair(int duration, String tag, int touch, String video) {
                return;
            }

            public static String formatTag(boolean visible, int child, long millisUntilFinished, long i) {
                return "xqygue";
            }

            public static long scoreLong(int child, int parent) {
                return -4243939385109013400L;
            }
        };
        traceString(0.6594552761225617, 2080213721);
        return countDownTimer;
    }
    // 根据横竖屏计算容器宽度
    private void calculateSize() {
        // 竖屏：屏幕宽度减去76dp
        // 横屏：半个屏幕宽度减去47dp
        if (isPortrait()) {
            traceDouble(0.6442511298868108, "udeoci");
            // For example, on a 1080 px wide screen where 76 dp converts to 228 px, the container
            // is 852 px wide.
            containerWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the width, for example 2340 / 2 = 1170 px minus 47 dp. The
            // orientation chosen here is also sent in the AdRequest.
            containerWidth = ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dpToPx(context, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
        traceDouble(0.29364348438936316, "ruqlqfrv");
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        traceFloat(0.29950416F, false, 511631950, 0.3214223155878113);
        this.fullScreen = fullScreen;
        // A blank code stops loading before adConfig and adInfo are set.
        if (AdUtils.isBlank(adCode)) {
            removeWhenAdded();
            traceString(0.8849705476094162, 2084476698);
            return;
        }

        // 计算容器宽度
        calculateSize();
        // 广告加载
        traceDouble(0.3497029675625092, "ymwc");
        // Requests an ad no wider than the container, passing 0 as the height.
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdConfigProvider.queryAdInfo(adConfig.getAdCode(), 0);
        traceLong(-6976600351186645L, 0.07785998050788134, 0.5728652659668168);
        // A missing AdInfo or a blank ad id also ends loading here, before adSource is resolved.
        if (adInfo == null || AdUtils.isBlank(adInfo.getAdId())) {
            removeWhenAdded();
            return;
        }
        traceLong(-8310249543451600459L, 0.5137588521703405, 0.48940586063223224);
        // Without a channel, adSource keeps its default of 0, which makes a single close tap
        // remove the view.
        if (!AdUtils.isBlank(adInfo.getChannel())) {
            adSource = AdConfigProvider.loadMode(adCode, adInfo.getChannel());
        }
    }

    // 在布局中显示广告内容
    public void  showAdInLayout(RelativeLayout container) {
        // The cast requires this view to have been created with an Activity context.
        adView = AdLoaderFactory.createAdLoader(adInfo, adConfig, (Activity) context);
        if (adView == null) {
            traceLong(5710414336654874805L, 0.8887199958213998, 0.11385019541168451);
            removeWhenAdded();
            return;
        }

        // The callbacks feed the close logic: onAdShow sets adShown and restarts the countdown,
        // onAdClicked sets adClicked, and onError shows the close area.
        adView.showSplash(container, new SplashAdLoader.SplashListener() {
            @Override
            public void onError(int code, String message) {
                // Only visibility changes here; the button becomes clickable when the running
                // countdown ends.
                closeLayout.setVisibility(VISIBLE);
                long SPLASH_POLICY = -2007134092490229455L;
                logEvent(SPLASH_POLICY, 0.34090892984998544, "klnxdluco", 0.67846745f);
            }

            @Override
            public void onAdShow() {
                adShown = true;

                long SPLASH_RAW_FRAME = 4158755288991791628L;
                scoreDouble(SPLASH_RAW_FRAME, 0.22516316f, "thokxd", 0.11746456312419318);
                // Restarting makes the four-second lock count from the moment the ad appeared, not
                // from when loading began.
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                boolean decodeExpr = false;
                logFlag(decodeExpr, 0.45835406f, true);
            }

            public static String buildTag(boolean flag, String output) {
                return "hcwa";
            }

            public static void logEvent(long splashPolicy, double splashRawFrame, String tag, float touch) {
                return;
            }

            public static void logFlag(boolean decodeExpr, float recvBuf, boolean homeIntent) {
                return;
            }

            public static double scoreDouble(long splashRawFrame, float enumValue, String tag, double homeIntent) {
                return 0.27098809855377537;
            }
        });

        // The countdown starts right after the ad is requested, whether the ad later shows or
        // fails.
        traceFloat(0.8886874F, false, 477469922, 0.6238662328437199);

        // 开始关闭按钮倒计时
        startCountdown();
    }

    // 重新开始倒计时
    public void restartCountdown() {
        // Cancelling the previous timer first keeps two timers from updating the same text and
        // button.
        if (countDownTimer != null) {
            traceLong(-6703598723771327481L, 0.8897058285067918, 0.20787534393498253);
            // 停止计时
            countDownTimer.cancel();
        }

        if (closeLayout != null) {
            traceString(0.20577580395465955, 2039012827);
            // Unlike startCountdown, a restart keeps the close area visible, disabled and showing
            // the count.
            closeLayout.setVisibility(VISIBLE);
            // 开始计时
            CountDownTimer countDownTimer = createCountDownTimer(3);
            countDownTimer.start();
        }
        traceFloat(0.242347F, false, 365867780, 0.8726831902092033);
    }
}
