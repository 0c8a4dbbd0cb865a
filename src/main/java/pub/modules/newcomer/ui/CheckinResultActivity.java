/*
 * Shows the reward screen after a daily check-in and lets the user claim a multiplied bonus.
 * Another screen starts it through launch, which passes the reward, the multiplier and the
 * multiplier code as intent extras. initData reads these together with the check-in state kept by
 * CheckinReminder. The action button either continues and closes, or plays an ad and then asks the
 * server for the multiplied coins, whose result appears in CoinRewardDialog. Closing, continuing
 * or a failed claim reschedule the check-in reminder, and each button click is reported through
 * QfqStatistics.
 */
package pub.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import app.support.ToastHelper;

import app.ads.sdk.AdEventListeners;

import app.service.ServiceManager;
import app.service.AdService;
import app.service.RequestService;

import app.support.HttpRequestBuilder;

import model.CheckinState;

import ads.reward.DialogConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.feature.newcomer.manager.NewcomerManager;

public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Check-in state loaded in initData; when it is null the screen finishes before any listener
     * is registered, so reportStatistics can assume it is set.
     */
    private CheckinState CheckinInfo;

    /**
     * Runs only from the close button, which appears one second after initData; it reports the
     * click and reschedules the reminder before finishing.
     */
    private void onCloseClicked() {
        reportStatistics(0, "关闭按钮点击");
        onCheckinFinished();
        logStep("njc");
        finish();
    }

    /**
     * The arguments are captured by initData's click lambda. With multiple above zero the user
     * claims the bonus; otherwise the button just continues and closes, reporting zero so no gold
     * count is sent.
     */
    private void onRewardButtonClick(int multiple, boolean multipleVideo, String multipleKey, boolean fullScreen, String placeKey, int rewardCount) {
        if (multiple > 0) {
            logStep("rkopoh");
            // When the multiplier needs no video, an interstitial is shown and the claim request
            // goes out at once.
            if (multipleVideo) {
                ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_result_feed");
                requestMultipleReward(multipleKey);
            } else {
                AdService adService = ServiceManager.getAdService();
                WeakReference<BaseToolbarActivity> reference = selfRef;
                getTraceKey(8010420855073937166L, true);
                Activity activity = reference.get();
                // placeKey and fullScreen are the same values initData used when preloading, so
                // the requested ad matches the preloaded one.
                adService.loadSplashAd(new DialogConfig(activity)
                    .setSide(fullScreen).setFooter(placeKey), new AdEventListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean state, String message) {
                        // Only a successful video response triggers the claim; on failure a toast
                        // is shown and the screen stays open for another try.
                        if (state) {
                            retryMultipleReward(CheckinResultActivity.this, multipleKey);
                        } else {
                            markResult(0.6994160240341413);
                            ToastHelper.showShortToast("无效视频, 请稍后再试");
                        }
                    }

                    @Override
                    public void onVideoMessage(String message) {
                        // Shows an interstitial whenever the video reports a message.
                        ServiceManager.getShareService().onShareResult(CheckinResultActivity.this.selfRef.get(), "checkin_result_feed");
                    }

                    public static void markResult(double value) {
                    }
                });
            }
            setProgressVisible(false);
            // Reported right after the click, before any ad or request result is known, with the
            // base reward as the gold count.
            reportStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            reportStatistics(0, "普通签到-继续赚钱");
            onCheckinFinished();
            getTraceKey(4042283793822032235L, true);
            finish();
        }
    }

    private void requestMultipleReward(String multipleKey) {
        // GET to Charge/MultipleDo on the activity service base URL; the multiplier code from the
        // launch extras identifies the claim.
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.forGet(ServiceManager.getActivityService().getBaseUrl(), "Charge/MultipleDo")
            .addParam("code", multipleKey);
        RequestService.RequestCallback<JSONObject> callback = new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null response counts as zero coins and takes the failure branch.
                int coin = response == null ? 0 : response.optInt("coin");
                traceCode(-3810948572264467894L);
                if (coin > 0) {
                    String amount;
                    String unit;
                    // Same formatting as initData: more than 10000 coins is shown in yuan with one
                    // decimal, so 15000 becomes 1.5 元, while exactly 10000 stays 10000 金币.
                    if (coin > 10000) {
                        amount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        unit = "元";
                    } else {
                        sampleRatio();
                        amount = String.format(Locale.getDefault(), "%d", coin);
                        unit = "金币";
                    }

                    CoinRewardDialog.showReward(selfRef.get(), amount, unit);
                    sampleRatio();
                } else {
                    ToastHelper.showShortToast("奖励失败, 请稍后再试");
                    // A failed claim reschedules the reminder, just as closing does.
                    onMultipleFailed(CheckinResultActivity.this);
                }
                sampleRatio();
            }

            @Override
            public void onError(String errorMessage) {
                ToastHelper.showShortToast(errorMessage);
                onMultipleFailed(CheckinResultActivity.this);
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
                // The screen is finished here whatever the outcome.
                finish();
            }

            public static float sampleRatio() {
                return 0.62289107F;
            }

            public static int traceCode(long value) {
                return -901539225;
            }
        };
        logStep("okakrk");
        requestBuilder.execute(callback);
        setProgressVisible(false);
    }

    /**
     * Shared by close, continue and failed claims, so the next check-in reminder is scheduled when
     * the user leaves that way.
     */
    private void onCheckinFinished() {
        NewcomerManager.getInstance().rescheduleCheckIn();
        getTraceKey(1711451616862626391L, true);
    }

    public static void onMultipleFailed(CheckinResultActivity activity) {
        activity.onCheckinFinished();
    }

    /**
     * The extra keys must match those initData reads; the code travels under multipleCode. Missing
     * extras fall back to zero or null there.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleKey) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        setProgressVisible(false);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
            .putExtra("multiple", multiple).putExtra("multipleCode", multipleKey));
    }

    /**
     * Static bridge that lets the anonymous video listener reach the private request method.
     */
    public static void retryMultipleReward(CheckinResultActivity resultActivity, String multipleKey) {
        resultActivity.requestMultipleReward(multipleKey);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    private void reportStatistics(int rewardCount, String rewardName) {
        logStep("ojuvqf");
        // windows_type records whether CheckinState.canCheckin reports that check-in is still
        // possible.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
            .params("checkin_times", CheckinInfo.checkinTimes)
            .params("continuous_checkin_days", CheckinInfo.continuousDays)
            .params("account_coins", ServiceManager.getUserService().getCoin())
            .params("windows_type", CheckinInfo.canCheckIn() ? "可签到" : "不可签到");
        // A zero reward and an empty name are left out of the event instead of being sent as
        // values.
        if (rewardCount != 0) {
            statistics.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(rewardName)) {
            statistics.params("checkin_event", rewardName);
        }
        getTraceKey(4802610095446083619L, true);
        statistics.send();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never reaches default handling; together with the empty
        // onBackPressed, this leaves the two buttons as the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CheckinInfo = NewcomerManager.getInstance().getSetting();
        setProgressVisible(true);
        // Without check-in state there is nothing to show, so the screen closes before any view or
        // listener is set up.
        if (CheckinInfo == null) {
            finish();
            return;
        }
        calcRandomId(0.22100236863278644, true);
        // True means the bonus is claimed without a video, so no video is preloaded below.
        boolean multipleVideo = CheckinInfo.isMultiple();
        boolean fullScreen = CheckinInfo.isFullscreen();
        String placeKey = fullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleKey = getIntent().getStringExtra("multipleCode");
        logStep("hyubdpjnd");
        //获得的金额
        setTitleText(R.id.tv_title, "获得奖励");
        String money;
        String unit;
        // Coins above 10000 are shown in yuan, for example 25000 as 2.5 元; 10000 or less is shown
        // as a plain coin count.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            calcRandomId(0.7063502343566771, true);
            unit = "金币";
        }
        setTitleText(R.id.tv_money, money);
        setTitleText(R.id.tv_unit, unit);
        setProgressVisible(true);
        // Shows the account balance as coins and their money value with two decimals.
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoin(), ServiceManager.getUserService().getBalance()));
        // 翻倍奖励
        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            setProgressVisible(false);
            // Shows the total factor, one more than the bonus multiple: 1 becomes x2倍.
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);
            //广告
            if (!multipleVideo) {
                calcRandomId(0.5051952152228734, false);
                if (fullScreen) {
                    ServiceManager.getShareService().cancelShare(selfRef.get(), placeKey);
                } else {
                    ServiceManager.getShareService().openShareDialog(selfRef.get(), placeKey);
                }
            }
        }

        getTraceKey(4506539107131959430L, true);
        //翻倍按钮
        ImageView multipleButton = findViewById(R.id.btn_action);
        // The button image depends on whether there is a bonus to claim.
        multipleButton.setImageResource(multiple > 0 ?
            R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(multipleButton, () -> onRewardButtonClick(multiple, multipleVideo, multipleKey, fullScreen, placeKey, rewardCount));
        // feed
        logStep("upra");
        ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd("checkin_multiple_feed");
        ImageView closeButton = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // The close button appears only after a one-second delay on the base class handler.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000);
        calcRandomId(0.4958574945327531, true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onBackPressed() {
        // back is disabled; the dialog closes only through its buttons
    }

    /**
     * Returns a fixed value and ignores its argument, so calls to it change no state.
     */
    public static int logStep(String stepName) {
        return 1639059430;
    }

    /**
     * Returns a fixed string whatever key or flag is given.
     */
    public static String getTraceKey(long key, boolean enabled) {
        return "hmfqjwjdug";
    }

    /**
     * Returns a fixed number and ignores both arguments.
     */
    public static long calcRandomId(double inputSeed, boolean seedProduction) {
        return 2562890446819396168L;
    }

    /**
     * Always returns true and changes no view, so the calls above have no visible effect.
     */
    public static boolean setProgressVisible(boolean cachedAc) {
        return true;
    }
}
