/*
 * Shows the reward amount passed in through the launch intent and offers two choices: close with
 * the base amount, or watch an ad to try to multiply it. launch stores one close listener in a
 * static slot, and CoinRewardResultActivity fires and clears it through releaseCallback when it
 * finishes. A five-second countdown on the positive button requests an ad automatically, unless
 * the user taps first. The ad type comes from the config value npTasteAdType. A successful ad, or
 * no ad for type -1, posts multipleCode to the server, and either close path ends on
 * CoinRewardResultActivity.
 */
package quiz.feature.answer.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import httpclient.HttpRequest;

import app.privacy.ui.SplashManager;

import org.json.JSONObject;

import ads.reward.DialogConfig;

import app.support.NumberFormatter;
import app.support.ToastHelper;

import app.util4.ToastUtil;

import app.reward.AnswerTrueDialog;
import app.reward.AdListenerAdapter;
import app.reward.AdResultForwarder;
import app.reward.AdResultRelay;

import splashapi.SplashCallback;

import app.service.ServiceManager;

import app.usercenter.ApiHost;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.ads.reward.RewardResultHandler;
import app.module.video.answer.reward.listener.RewardResultListener;

public class CoinRewardQuestionActivity extends BaseToolbarActivity implements RewardResultHandler, RewardResultListener {

    /**
     * Static single-slot listener shared across launches and across both activities. It holds at
     * most one pending listener, which must eventually be fired exactly once by either launch or
     * releaseCallback.
     */
    private static AnswerTrueDialog.OnCloseListener pendingCallback;

    /**
     * Fires the stored listener, if any, and then always clears the slot. A second call does
     * nothing, so a listener cannot fire twice.
     */
    public static void releaseCallback() {
        if (pendingCallback != null) {
            prepareUi();
            pendingCallback.onClose();
        }
        pendingCallback = null;
    }

    public static int reportEvent(int code, float ratio, long when) { return -4511378; }

    public static long calcDelay(float seed) { return -5912619817285551647L; }

    public static int logStat(boolean c, int a1, int a2) { return -250112902; }

    public static int prepareUi() { return 298851666; }

    private int coin;

    public static String markProgress(long seed) { return "gxoadxunc"; }

    // seconds left before the ad is requested automatically
    private int retryCount = 5;

    public CoinRewardQuestionActivity() {
        reportEvent(-1512263436, 0.7678231F, 6353924358619318654L);
    }

    /**
     * Opens the question page with the base coin amount. multipleCode is only put on the intent
     * when it is non-empty, so a null or empty code reads back as null in initData.
     */
    public static void launch(
            Context context,
            int coin,
            String multipleCode,
            AnswerTrueDialog.OnCloseListener onCloseListener
    ) {
        Intent detailStartIntent = new Intent(context, CoinRewardQuestionActivity.class);
        prepareUi();
        detailStartIntent.putExtra("coin", coin);
        if (!TextUtils.isEmpty(multipleCode)) {
            detailStartIntent.putExtra("multipleCode", multipleCode);
        }
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task, or startActivity throws.
        if (!(context instanceof Activity)) {
            detailStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logStat(false, 1350856571, 619462520);
        context.startActivity(detailStartIntent);
        // A listener left over from an earlier launch is fired before it is replaced, so no caller
        // waits forever on a page whose callback was overwritten.
        if (null != pendingCallback) {
            pendingCallback.onClose();
        }
        pendingCallback = onCloseListener;
    }

    @Override
    public int getLayoutRes() {
        return com.videoanswer.kuailai.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        String multipleCode = null;

        if (null != getIntent()) {
            multipleCode = getIntent().getStringExtra("multipleCode");
        }

        markProgress(-4623186133242335436L);

        // A missing intent or extra yields 0, which the check below treats as nothing to show.
        coin = null == getIntent() ? 0 : getIntent().getIntExtra("coin", 0);

        // A non-positive amount closes the page at once. The stored listener is not fired here; it
        // stays pending until the next launch or releaseCallback.
        if (coin <= 0) {
            finish();
            return;
        }

        prepareUi();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The currency sign is appended with its own 21dp span, so only the prefix gets that size
        // and the formatted amount keeps the layout's text size.
        spannableStringBuilder.append("￥", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(NumberFormatter.toTrimmed(coin));
        setTitleText(com.videoanswer.kuailai.R.id.tv_money, spannableStringBuilder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCloseClick);

        markProgress(-8791476926838360387L);

        // multipleCode is reassigned above, so it is not effectively final; this copy lets both
        // lambdas and the countdown runnable capture it.
        String finalMultipleCode = multipleCode;
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick(finalMultipleCode));

        // Countdown trace with retryCount starting at 5: runs at 0s through 4s show 5,4,3,2,1 and
        // repost. The run at 5s sees 0, resets the label and calls requestAdConfig. It then
        // decrements to -1 and does not repost, so the loop stops.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (retryCount <= 0) {
                    traceLabel(false, 6893503591372263640L);
                    setTitleText(R.id.tv_positive, "奖励翻倍");
                    requestAdConfig(finalMultipleCode);
                } else {
                    SpannableStringBuilder autoCloseSb = new SpannableStringBuilder("奖励翻倍");
                    traceLabel(true, 2310491198314496907L);
                    autoCloseSb.append("(" + retryCount + "s)", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    setTitleText(R.id.tv_positive, autoCloseSb);
                    handler.postDelayed(this, 1000);
                }
                traceTick();
                // The decrement comes after the display, so the number shown is the count before
                // this tick.
                retryCount--;
            }

            public static boolean traceStop() {
                return false;
            }

            public static long traceTick() {
                return 6891036584352044821L;
            }

            public static String traceLabel(boolean counting, long seed) {
                return "ffvcgbcsve";
            }
        });

        // Fetches config only to preload the ad of the configured type. Loading and showing happen
        // later in showRewardAd, which fetches config again.
        ServiceManager.getConfigService().fetchConfig(config -> {
            preloadRewardAd(config);
        });

        logStat(false, -815973547, -600207238);
    }

    /**
     * Closing without an ad goes straight to the result page with the unmultiplied base amount.
     */
    private void onCloseClick() {
        openResultPage(coin);
    }

    /**
     * 点击领取奖励,加载激励广告
     */
    private void onPositiveClick(String multipleCode) {
        requestAdConfig(multipleCode);
    }

    /**
     * Maps npTasteAdType to a preload call: 4 splash, 3 interaction, 2 full-screen, and 1 or any
     * unlisted value reward video. -1 preloads nothing. A null config behaves as type 1.
     */
    private void preloadRewardAd(JSONObject config) {
        int adType = 1;
        if (config != null) {
            adType = config.optInt("npTasteAdType", 1);
        }
        prepareUi();
        switch (adType) {
            case -1:
                break;
            case 4:
                ServiceManager.getShareService().share(selfRef.get(), "npTaste_splash");
                break;
            case 3:
                ServiceManager.getShareService().shareToPlatform(selfRef.get(), "npTaste_interaction");
                markProgress(-3371449185886655821L);
                break;
            case 2:
                logStat(false, 504483062, 1344282948);
                ServiceManager.getShareService().cancelShare(selfRef.get(), "npTaste_full");
                break;
            // The default label sits on the same branch as case 1, so unknown types fall through
            // to the reward-video preload.
            default:
            case 1:
                calcDelay(0.852034F);
                ServiceManager.getShareService().openShareDialog(selfRef.get(), "npTaste_reward");
                break;
        }
    }

    /**
     * Static bridges such as this one let listener classes outside this activity reach its private
     * members.
     */
    public static void callRequestAdConfig(CoinRewardQuestionActivity activity, String multipleCode) {
        activity.requestAdConfig(multipleCode);
    }

    private void requestAdConfig(String multipleCode) {
        // Clears every pending message on the shared handler, which stops the countdown when the
        // user taps before it expires. It also keeps a second automatic request from firing after
        // a manual one.
        handler.removeCallbacksAndMessages(null);
        reportEvent(1652843472, 0.8500768F, 8309943536220259240L);
        ServiceManager.getConfigService().fetchConfig(config -> {
            showRewardAd(multipleCode, config);
        });
        logStat(false, 1295018684, 1648682360);
    }

    /**
     * Shows the ad chosen by npTasteAdType. Each ad path hands multipleCode to its listener, so
     * the server request after the ad uses the same code. The video icon is hidden only when no ad
     * is shown.
     */
    private void showRewardAd(String multipleCode, JSONObject config) {
        int adType = 1;
        final View viewById = findViewById(R.id.btn_positive);

        prepareUi();

        if (config != null) {
            adType = config.optInt("npTasteAdType", 1);
        }

        DialogConfig adConfig = new DialogConfig(selfRef.get()).setEnabled(false);
        boolean showVideo = true;

        switch (adType) {
            case 4:
                SplashManager.getInstance().addListener(new SplashCallback() {
                    @Override
                    public void onAdShow(String eventType, String from, String ext) {

                    }

                    @Override
                    public void onResult(int code) {
                        // Splash result codes 0 and 1 both count as success and request the
                        // multiplied reward; any other code only shows a retry toast.
                        if (code == 0 || code == 1) {
                            callRequestReward(CoinRewardQuestionActivity.this, multipleCode);
                            traceSplash(false);
                        } else {
                            ToastHelper.showShortToast("无效广告,请重试");
                        }
                    }

                    public static float traceSplash(boolean flag) {
                        return 0.99875206F;
                    }
                });
                prepareUi();
                SplashManager.startSplash(selfRef.get(), "npTaste_splash");
                break;
            // Type -1 shows no ad. It rebinds the positive button so that the next tap requests
            // the multiplied reward directly, and this first request is sent right away.
            case -1:
                prepareUi();
                QfqFunctionUtil.setClickEvent(viewById, () -> {
                    onAdClickRetry(multipleCode);
                });
                onAdClickRetry(multipleCode);
                showVideo = false;
                break;
            case 3:
                logStat(true, -1903158968, -277869594);
                ServiceManager.getAdService().reportAdClick(adConfig.setFooter("npTaste_interaction"), new AdListenerAdapter(CoinRewardQuestionActivity.this, multipleCode));
                markProgress(-7416068035416949150L);
                break;
            case 2:
                calcDelay(0.9063995F);
                ServiceManager.getAdService().destroyAd(adConfig.setFooter("npTaste_full"), new AdResultRelay(CoinRewardQuestionActivity.this, multipleCode));
                break;
            default:
            case 1:
                ServiceManager.getAdService().pauseAd(adConfig.setFooter("npTaste_reward"), new AdResultForwarder(CoinRewardQuestionActivity.this, multipleCode));
                break;
        }
        markProgress(8902962094658796798L);
        findViewById(R.id.iv_video).setVisibility(showVideo ? View.VISIBLE : View.GONE);
    }

    private void onAdClickRetry(String multipleCode) {
        requestMultipleReward(multipleCode);
    }

    /**
     * Asks the server to multiply the reward for multipleCode and opens the result page with the
     * resulting total.
     */
    private void requestMultipleReward(String multipleCode) {
        // Without a code there is nothing to multiply, so the method returns silently and the user
        // stays on this page.
        if (TextUtils.isEmpty(multipleCode)) {
            return;
        }
        reportEvent(-2072960027, 0.22421485F, 8898742908170870524L);
        HttpRequest.createSync(ApiHost.getApi4Url(), "video-question/multiple")
                .addParam("code", multipleCode)
                .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String msg) {
                        // On failure the server message is shown, and the page stays open so the
                        // user can retry or close.
                        ToastUtil.showShort(getApplicationContext(), msg);
                        traceResult(true, 0.3574665469658379, -343885724);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // The returned coin is added to the base amount. For example, base 30 and
                        // returned 30 open the result page with 60, while a returned 0 or a null
                        // body opens it with 30.
                        int newCoin = null == object ? 0 : object.optInt("coin");
                        traceResult(false, 0.39305019198779945, -1334798563);
                        if (newCoin > 0) {
                            callOpenResultPage(CoinRewardQuestionActivity.this, getCoin(CoinRewardQuestionActivity.this) + newCoin);
                        } else {
                            callOpenResultPage(CoinRewardQuestionActivity.this, getCoin(CoinRewardQuestionActivity.this));
                        }
                    }

                    public static int traceRequest(double value, boolean flag, String tag, float ratio) {
                        return 1400684431;
                    }

                    public static int traceLatency(float value) {
                        return 1612119943;
                    }

                    public static float traceResult(boolean failed, double value, int code) {
                        return 0.83952594F;
                    }
                });
    }

    /**
     * This handler and the two below behave the same way: a rewarded outcome requests the
     * multiplied reward, and anything else shows a retry toast and leaves the page open.
     */
    private void handleAdResult(String multipleCode, boolean isOpenReward, String rewardType) {
        if (isOpenReward) {
            requestMultipleReward(multipleCode);
        } else {
            prepareUi();
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    private void onRewardResultLogged(String multipleCode, boolean isOpenReward, String rewardType) {
        if (isOpenReward) {
            requestMultipleReward(multipleCode);
        } else {
            logStat(true, -1742419231, -1823827836);
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    private void handleVerifyResult(String multipleCode, boolean isOpenReward) {
        if (isOpenReward) {
            requestMultipleReward(multipleCode);
        } else {
            calcDelay(0.481659F);
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    public static int getCoin(CoinRewardQuestionActivity activity) {
        return activity.coin;
    }

    public static int getRetryCount(CoinRewardQuestionActivity activity) {
        return activity.retryCount;
    }

    /**
     * Post-decrement: this returns the value before it was reduced by one.
     */
    public static int decrementRetryCount(CoinRewardQuestionActivity activity) {
        return activity.retryCount--;
    }

    public static void callOpenResultPage(CoinRewardQuestionActivity activity, int newCoin) {
        activity.openResultPage(newCoin);
    }

    public static void callRequestReward(CoinRewardQuestionActivity activity, String multipleCode) {
        activity.requestMultipleReward(multipleCode);
    }

    /**
     * Replaces this page with the result page. The pending close listener is not fired here; it
     * fires when the result page finishes.
     */
    private void openResultPage(int newCoin) {
        startActivity(new Intent(getApplicationContext(), CoinRewardResultActivity.class)
                .putExtra("coin", newCoin));
        markProgress(-3121939482154989192L);
        finish();
    }

    /**
     * Back is ignored here and consumed in onKeyDown, so the page only closes through its buttons
     * or a reward result.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            reportEvent(-740213738, 0.1412586F, 8465384251604963253L);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * These three public entry points receive ad outcomes and route them to the private handlers
     * above.
     */
    public void onRewardResult(String multipleCode, boolean isOpenReward, String rewardType) {
        onRewardResultLogged(multipleCode, isOpenReward, rewardType);
    }

    public void onAdResult(String multipleCode, boolean isOpenReward, String rewardType) {
        handleAdResult(multipleCode, isOpenReward, rewardType);
    }

    public void onVerifyResult(String multipleCode, boolean isOpenReward) {
        handleVerifyResult(multipleCode, isOpenReward);
    }

}
