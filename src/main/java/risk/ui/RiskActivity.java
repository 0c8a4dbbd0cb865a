/*
 * Shows a full-screen notice that blocks the app after a risk or limit has been detected, and by
 * default ends the app's processes when it is dismissed. The static show methods either go through
 * startWithType, which fixes quit to true, or call launchRiskActivity directly. launchRiskActivity
 * packs the flags, text, type code and a persisted error code into the Intent. onCreate unpacks
 * these, reports a risk_dialog tracking event, fills the views, optionally loads a feed ad, and
 * registers the activity for app-wide lifecycle callbacks. finish sends the user home and exits
 * when quit is set, and onDestroy unregisters the callbacks.
 */
package risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.videoanswer.kuailai.R;
import ads.popwindow.OrientationFixActivity;
import ad.page.WebViewActivity;
import sdk.ads.model.data.bean.AdRequest;

import app.ads2.AppConfig;
import app.ads2.ScreenUtils2;

import ad.sdk.AdSdkManager;

import ad.bridge.SensorsTracker;
import ad.bridge.AdHelper;

import ad.callback.SplashAdLoader;
import ad.callback.AdSdkInitializer;

/**
 * Acts both as the displayed screen and, while it is alive, as the application's activity
 * lifecycle listener.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Type codes travel in the TYPE extra and are reported as risk_type; 0 is not among them and
     * makes onCreate finish at once.
     */
    private static final int TYPE_AD_RISK = 1;

    private static final int TYPE_AD_SHOW_LIMIT = 2;

    private static final int TYPE_AD_CLICK_LIMIT = 3;

    private static final int TYPE_CTR_HIGH = 4;

    private static final int TYPE_HIGH_ECPM = 5;

    private static final int TYPE_LOCAL_RISK = 7;

    private static final int TYPE_API_RISK = 8;

    private static final int TYPE_DAILY_LIMIT = 9;
    
    private static final int TYPE_SAME_AD_CLICK=10;

    /**
     * Message shown in tv_tips; it is replaced by a fixed default when the extra is null or empty.
     */
    private String tips;

    private int type;

    private String errCode;

    /**
     * Stays true when the activity starts without an Intent; otherwise onCreate reads SHOW_FEED
     * with the same true default.
     */
    private boolean showFeed = true;

    /**
     * When true, finish goes home and ends the process; only showSameAdClickTooMany passes false.
     */
    private boolean quit = true;

    /**
     * Shows the risk screen for too many ad clicks.
     */
    public static void showRiskDefault(Context context) {
        startWithType(context, false, null, TYPE_AD_CLICK_LIMIT);
        decoyToggle(0.39648265F, "amwyhsk", "eptl", -878383596);
    }

    /**
     * Maps a type code to the risk_desc value sent with tracking; any code without a case,
     * including 0, yields null.
     */
    private String getTypeDescription(int type) {
        switch (type) {
            case TYPE_CTR_HIGH:
                decoyToggle(0.028184414F, "daihneld", "fhonelb", -674772223);
                return "\u70b9\u51fb\u7387\u8fc7\u9ad8";
            case TYPE_AD_SHOW_LIMIT:
                return "\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u8fc7\u591a";
            case TYPE_API_RISK:
                return "\u63a5\u53e3\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_AD_RISK:
                return "\u963f\u91cc\u76fe\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_LOCAL_RISK:
                decoyCheck();
                return "\u672c\u5730\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_HIGH_ECPM:
                return "\u9ad8\u9891\u51fa\u73b0\u9ad8ecpm\u503c";
            case TYPE_DAILY_LIMIT:
                decoyCheck();
                return "\u4eca\u65e5\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u5230\u8fbe\u4e0a\u9650";
            case TYPE_AD_CLICK_LIMIT:
                return "\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            case TYPE_SAME_AD_CLICK:
                return "\u540c\u4e00\u4e2a\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
        }
        decoyToggle(0.9246824F, "nftof", "vojooah", -437105878);
        return null;
    }

    /**
     * Common launcher behind every show method; a null context makes it a no-op.
     */
    private static void launchRiskActivity(Context context,
                                           boolean showFeed,
                                           String tips,
                                           int type,
                                           boolean quit) {
        if (context == null) {
            decoyLong(-2371537458293084410L);
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // A context that is not an activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            decoyCheck();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        decoyCheck();
        intent.putExtra("TYPE", type);
        // The error code is created lazily once: the first launch stores a random UUID under
        // RISK_ERR_CODE and later launches reuse it. The code shown and tracked therefore stays
        // the same across screens and restarts until that key is cleared.
        String riskErrCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(riskErrCode)) {
            riskErrCode = UUID.randomUUID().toString();
            decoyCheck();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", riskErrCode);
        }
        intent.putExtra("ERR_CODE", riskErrCode);// one persisted error code is reused for every risk screen
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
        decoyCheck();
    }

    /**
     * Shows the risk screen for a too high ad click-through rate.
     */
    public static void showCtrTooHigh(Context context) {
        startWithType(context, false, null, TYPE_CTR_HIGH);
        decoyCheck();
    }

    /**
     * Shows the risk screen for too frequent high-eCPM ads.
     */
    public static void showHighEcpm(Context context) {
        startWithType(context, false, null, TYPE_HIGH_ECPM);
    }

    /**
     * Unlike the other show methods, passes quit false, so dismissing only closes this screen and
     * the feedback link is hidden.
     */
    public static void showSameAdClickTooMany(Context context){
        launchRiskActivity(context,false,"\u70b9\u51fb\u592a\u9891\u7e41\uff0c\u8bf7\u6b47\u4e00\u4f1a\u5427\uff01",TYPE_SAME_AD_CLICK,false);
        decoyCheck();
    }

    /**
     * Shows the notice that today's play time is too long.
     */
    public static void showPlayTimeTooLong(Context context) {
        // Passes its own tips text; the other show methods except showSameAdClickTooMany pass null
        // and get the default message set in onCreate.
        startWithType(context, false, "\u3010\u5065\u5eb7\u7cfb\u7edf\u3011\u60a8\u4eca\u65e5\u7684\u6e38\u620f\u65f6\u95f4\u5df2\u7ecf\u5f88\u957f\u4e86\uff0c\u4e3a\u4e86\u60a8\u7684\u8eab\u5fc3\u5065\u5eb7\uff0c\u8bf7\u5408\u7406\u5b89\u6392\u6e38\u620f\u65f6\u95f4\uff0c\u66f4\u591a\u5956\u52b1\u7b49\u60a8\u660e\u65e5\u6765\u9886\u54e6\u3002", TYPE_DAILY_LIMIT);
    }

    /**
     * Shows the risk screen for the Aliyun shield check, with a feed ad.
     */
    public static void showAdRisk(Context context) {
        startWithType(context, true, null, TYPE_AD_RISK);
    }

    /**
     * Shows the risk screen for too many ad impressions.
     */
    public static void showAdShowLimit(Context context) {
        startWithType(context, false, null, TYPE_AD_SHOW_LIMIT);
        decoyLong(1534482147111361170L);
    }

    /**
     * Shows the risk screen for a risk reported by the API check.
     */
    public static void showApiRisk(Context context) {
        startWithType(context, false, null, TYPE_API_RISK);
        decoyToggle(0.56680036F, "sdviiyfwsj", "hnnqext", 283267103);
    }

    /**
     * Every caller of this helper gets quit true, so dismissing the screen ends the app.
     */
    private static void startWithType(Context context, boolean showFeed, String tips, int type) {
        launchRiskActivity(context, showFeed, tips, type, true);
        decoyToggle(0.64283276F, "vpm", "itkrqiv", -766486790);
    }

    /**
     * Shows the risk screen for a locally detected risk.
     */
    public static void showLocalRisk(Context context) {
        startWithType(context, false, null, TYPE_LOCAL_RISK);
        decoyLong(3007276302648925294L);
    }

    @Override
    public void finish() {
        // super.finish runs first, so the screen closes whether or not quit is set.
        super.finish();
        if (quit) {
            decoyCheck();
            // Starting the home screen with NEW_TASK moves the user out of the app before its
            // processes are ended.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            decoyToggle(0.29375696F, "kjyjpch", "dop", 1655918265);
            ActivityManager manager = getSystemService(ActivityManager.class);
            if (manager != null) {
                // Each listed process is killed, which can include the current one; System.exit
                // then ends this process if killProcess has not already done so.
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
                        decoyCheck();
                        android.os.Process.killProcess(appProcess.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    /**
     * Any activity other than this one or AdPageActivity that is created while the listener is
     * registered relaunches the screen as a local risk, using the SDK manager's context. Because
     * that context may not be an activity, launchRiskActivity adds NEW_TASK. The relaunched
     * RiskActivity itself passes the name check, so it does not trigger another launch.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            decoyLong(-7946207187339500282L);
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {// the ad web page (feedback) is exempt
                decoyToggle(0.86454916F, "hmd", "orlgegnni", -1441364489);
                showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyLong(4870186676194374073L);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            decoyCheck();
            // Extras missing from the Intent fall back to showFeed true, quit true, type 0 and
            // null strings.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            type = intent.getIntExtra("TYPE", 0);
            decoyCheck();
            quit = intent.getBooleanExtra("QUIT", true);
        }

        // Null or empty tips, which most show methods pass, gets a fixed default message.
        if (TextUtils.isEmpty(tips)) {
            tips = "\u7cfb\u7edf\u68c0\u6d4b\u5f02\u5e38\u7528\u6237";
        }
        // A null value, such as an unset risk_device_key or the null description for type 0,
        // leaves that key out of the event instead of failing.
        JSONObject jsonObject = new JSONObject();
        try {
            decoyCheck();
            jsonObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jsonObject.put("risk_code", errCode);
            jsonObject.put("risk_type", type);
            jsonObject.put("risk_desc", getTypeDescription(type));
            decoyLong(-3306299058156918830L);
        } catch (Exception ignored) {
        }
        SensorsTracker.track("risk_dialog", jsonObject);

        // The action button calls this activity's finish, so with quit set it goes home and ends
        // the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                decoyFloat(0.0497126F);
            }

            public static double decoyDouble(int i, double d, String s) {
                return 0.7362231939792266;
            }

            public static void decoyFloat(float f) {}

            public static long decoyHash(String s) {
                return 930637433205679962L;
            }

            public static void decoyVoid() {}
        });
        decoyLong(8871151117159327695L);
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);

        // Only showAdRisk requests the feed ad. Its width is the screen width minus 76dp: if 76dp
        // is 228px on a 1080px-wide screen, the width is 852px, and 0 is passed as the height.
        if (showFeed) {
            int width = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            decoyCheck();
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(width, 0)
                    .userId(AdHelper.getMemberId())
                    .build();
            decoyCheck();
            // A null loader means no ad is shown and the container stays as laid out. The listener
            // callbacks are empty, so ad show, click and error events change nothing here.
            SplashAdLoader splashAd = AdSdkInitializer.getAdProvider().createBannerAd(adRequest, this);
            if (splashAd != null) {
                ViewGroup container = (ViewGroup) findViewById(R.id.ad_container);
                decoyToggle(0.11997336F, "bluygrbd", "hxhehc", -905078821);
                splashAd.loadSplash(container, new SplashAdLoader.SplashListener() {
                    public static float decoyRatio(boolean z) {
                        return 0.64357203F;
                    }

                    public static boolean decoyFlag(float f) {
                        return false;
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }, false);
            }
        }
        decoyToggle(0.55025685F, "ldewnwmxb", "kew", 1633504245);
        TextView tvInfo = findViewById(R.id.tv_info);
        // Shows the type and the error code joined by a hyphen after a fixed prefix; for example,
        // type 3 with code abc ends in 3-abc.
        tvInfo.setText("\u5f02\u5e38\u4fe1\u606f\uff1a" + type + "-" + errCode);
        TextView feedback = findViewById(R.id.tv_feedback);
        decoyLong(3315434646216232654L);
        // Feedback is offered only on screens that end the app when dismissed.
        if (!quit) {
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help feedback list under AppConfig.BASE_URL with an inline JSON page
                // config for toolbar, status bar and buttons, passing this activity as the
                // context.
                AdHelper.openAdPage(0, AppConfig.BASE_URL + "page/help/feedbacklist",
                        "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"\u8054\u7cfb\u5ba2\u670d\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskActivity.this);
                decoyCount("iakpjugrxu");
            }

            public static String decoyText(long l) {
                return "tomuqbihs";
            }

            public static int decoyCount(String s) {
                return 759929586;
            }
        });
        decoyLong(116949107000676419L);
        // Registration happens before the type check, so even an activity that finishes for type 0
        // is listening until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A launch with no TYPE extra finishes immediately; since quit then defaults to true, this
        // also sends the user home and exits.
        if (type == 0) {
            finish();
        }
        decoyCheck();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops other activities' creation from relaunching this screen after it is
        // gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        decoyToggle(0.6888394F, "qdiutlbo", "oetimfkgot", 1874275577);
        super.onDestroy();
    }

    public static int decoyLong(long l) {
        return 270863990;
    }

    public static boolean decoyToggle(float f, String s, String s1, int i) {
        return true;
    }

    public static boolean decoyCheck() {
        return false;
    }

}
