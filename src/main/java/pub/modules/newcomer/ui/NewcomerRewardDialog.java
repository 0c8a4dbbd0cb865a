/*
 * Runs the newcomer reward popup as a transparent activity that the back key cannot dismiss.
 * initData loads the reward setting, shows the total in coins or 元, and may start a countdown that
 * claims on its own. It can also reveal a close button after two seconds. A claim, by tap or by
 * timeout, goes through a throttle and then either claims directly for video rewards or shows a
 * spinner and plays a reward ad. The server claim then opens a result dialog and finishes. The
 * shared handler carries the countdown ticks and the delayed steps, so clearing it cancels every
 * pending one.
 */
package pub.modules.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import loader.ImageLoader;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;
import app.ads.sdk.RewardCallbackHelper;
import app.ads.sdk.VideoAdCallbackHelper;

import app.service.RequestCallbackKt;
import app.service.RequestService;
import app.service.ServiceManager;

import app.support.HttpRequestBuilder;
import app.support.ToastHelper;

import ads.reward.DialogConfig;

import model.CheckinState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.feature.newcomer.manager.NewcomerManager;
import app.pub.newcomer.ui.checkin.RewardResultDialog;

public class NewcomerRewardDialog extends BaseToolbarActivity {

    /**
     * Setting taken from NewcomerManager. It is non-null in every method after initData, because
     * initData finishes early when the setting is null.
     */
    private CheckinState rewardInfo;

    /**
     * 是否第一次显示
     */
    private boolean isFirstShow;

    /**
     * 倒计时
     */
    private int countdownSeconds;

    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * 广告是否显示过
     */
    private boolean adShown;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerManager.getInstance().getSetting();
        // Without a setting nothing can be shown, so the activity closes, and the return skips the
        // wiring below.
        if (rewardInfo == null) {
            ToastHelper.showShortToast("数据初始化中");
            finish();
            return;
        }

        int totalReward = rewardInfo.coins;

        // MMKV defaults to true when the key is absent, so the very first showing reports
        // first_time true. The key is then written false immediately.
        isFirstShow = MMKV.defaultMMKV().decodeBool(key_first_show, true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode(key_first_show, false);
        }

        trackClaimEvent(totalReward, "新人礼弹窗展示");
        float coin;
        String unit;
        String coinText;
        // Totals over 10000 are shown in 元 at 10000 per unit: 25000 gives 2.5f and "2.5". Exactly
        // 10000 stays "10000" 金币. The 1.0f factor forces float division; plain int division would
        // turn 25000 into 2.
        if (totalReward > 10000) {
            unit = "元";
            coin = 1.0f * totalReward / 10000;
            coinText = String.format(Locale.getDefault(), "%.1f", coin);
        } else {
            unit = "金币";
            coin = totalReward;
            coinText = String.format(Locale.getDefault(), "%d", totalReward);
        }
        // 总领取数额
        setTitleText(R.id.tv_money, coinText);
        // 单位
        setTitleText(R.id.tv_unit, unit);
        // Copies captured by lambdas and inner classes, which need effectively final values.
        final float finalCoin = coin;
        final String finalUnit = unit;
        countdownLayout = (LinearLayout) findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClick(totalReward, finalCoin, finalUnit));

        View viewCountdownVideoIcon = findViewById(R.id.iv_countdown_video);
        // The video icon on the button shows for every reward mode except the video reward.
        viewCountdownVideoIcon.setVisibility(rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);

        if (rewardInfo.hasCountdown) {
            countdownSeconds = rewardInfo.getCountdownSeconds();
            // The tick shows the remaining seconds, decrements and reschedules itself every
            // second. With 3 seconds it shows 3, 2, 1, and on the fourth tick it shows 0 and
            // claims. If an ad has been shown, the next tick stops counting and claims right away.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTitleText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    // Clamps the label so a negative count never appears, then claims through the
                    // throttle like a tap would.
                    setTitleText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                    throttledClaim(finalCoin, finalUnit);
                }
            });
        } else {
            setTitleText(R.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.hasCloseButton) {
            closeButton = (ImageView) findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            // Delayed by two seconds. Because throttledClaim and onCloseClick clear the handler,
            // the button stays hidden if either runs first.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // Feed choice depends on remote config, so it waits until the config service is ready.
        ServiceManager.getConfigService().fetchConfig(this::showNewcomerFeed);
    }

    @Override
    public int getLayoutRes() {
        return NewcomerManager.getInstance().isNotMainSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, and onBackPressed is empty, so only the close button or a
        // finished claim ends the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showNewcomerFeed(JSONObject data) {
        // A null config or a false isNativefeed flag selects the standard feed. Otherwise the
        // native feed view is used. Either view may be absent from the inflated layout, which the
        // null checks allow.
        if (data == null || !data.optBoolean("isNativefeed")) {
            PubFeedAdView qfq_feed = (PubFeedAdView) findViewById(R.id.qfq_feed);
            if (qfq_feed != null) {
                // The standard feed gets a listener only when there is a countdown, because its
                // sole effect on this screen is to end the countdown early.
                if (rewardInfo.hasCountdown) {
                    qfq_feed.setListener(new AdEventListeners.RewardListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            VideoAdCallbackHelper.notifyEnd(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            VideoAdCallbackHelper.notifyError(this, code, message);
                        }
                    });
                }
                qfq_feed.setVisibility(View.VISIBLE);
                qfq_feed.loadAd();
            }
        } else {
            PubNativeFeedAdView qfq_native_feed = (PubNativeFeedAdView) findViewById(R.id.qfq_native_feed);
            if (qfq_native_feed != null) {
                qfq_native_feed.setListener(new AdEventListeners.InterstitialListener() {
                    @Override
                    public void onAdShow(int supplier, String adId) {
                        if (rewardInfo.hasCountdown) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        RewardCallbackHelper.notifyRewardClick(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Hides the native feed view when it fails to load.
                        qfq_native_feed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDislike() {
                        RewardCallbackHelper.notifyRewardShow(this);
                    }
                });
                qfq_native_feed.loadAd();
            }
        }

        // After the inline feed, one more share-service feed is always shown, picked by reward
        // mode: video, fullscreen, or plain reward.
        if (rewardInfo.isVideoReward()) {
            ServiceManager.getShareService().onShareResult(selfRef.get(), "np_award_feed");
        } else {
            if (rewardInfo.isShowFullScreenVideo()) {
                ServiceManager.getShareService().cancelShare(selfRef.get(), "np_fullscreen");
            } else {
                ServiceManager.getShareService().openShareDialog(selfRef.get(), "np_reward");
            }
        }
    }

    private void throttledClaim(final float finalCoin, final String finalUnit) {
        // Clearing every pending callback stops the countdown tick from claiming a second time,
        // and also stops the delayed close-button reveal. The 800 ms throttle key collapses a tap
        // and an auto-claim arriving together into one run.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showVideoReward(finalCoin, finalUnit), 800);
    }

    private void showVideoReward(final float finalCoin, final String finalUnit) {
        // The claim button is disabled and the close button hidden so no second claim or close can
        // start while the reward runs.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isVideoReward()) {
            claimReward(true, finalCoin, finalUnit);
        } else {
            // Non-video rewards show SpinnerActivity with a label such as "+2.5元" or "+500.0金币"
            // and start the reward ad two seconds later.
            handler.postDelayed(() -> playRewardAd(finalCoin, finalUnit), 2000);
            Intent intent = new Intent(this, SpinnerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", finalCoin, finalUnit));
            startActivity(intent);
        }
    }

    private void playRewardAd(final float finalCoin, final String finalUnit) {
        // Fullscreen mode changes both the footer tag and the side flag of the ad dialog config.
        boolean fullscreenAdMode = rewardInfo.isShowFullScreenVideo();
        // 播放广告视频
        ServiceManager.getAdService()
                .loadSplashAd(
                        new DialogConfig(selfRef.get())
                                .setFooter(fullscreenAdMode ? "np_fullscreen" : "np_reward")
                                .setSide(fullscreenAdMode)
                                .setEnabled(false),
                        new AdEventListeners.VideoListener() {
                            @Override
                            public void onVideoMessage(String message) {
                                ServiceManager.getShareService().onShareResult(selfRef.get(), "np_award_feed");
                            }

                            @Override
                            public void onVideoFinished() {
                                InterstitialHelper.notifyVideoFinished(this);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                InterstitialHelper.notifyVideoClick(this);
                            }

                            @Override
                            public void onResponse(boolean isValid, String message) {
                                // The ad's validity decides whether the server claim is made. The
                                // video event is reported either way.
                                claimReward(isValid, finalCoin, finalUnit);
                                ServiceManager.getUserService().updateUser("npVideo", message, null);
                            }
                        });
    }

    private void claimReward(final boolean isValid, final float finalCoin, final String finalUnit) {
        // The check-in feed is requested whatever the outcome, once config is ready.
        ServiceManager.getConfigService().fetchConfig(this::showCheckinFeed);

        if (isValid) {
            HttpRequestBuilder
                    .forGet(ServiceManager.getActivityService().getBaseUrl(), "Home/DoFirst")
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            // The result screen depends on the newcomer source. Both get the coin
                            // formatted to one decimal and the unit chosen in initData.
                            if (NewcomerManager.getInstance().isNotMainSource()) {
                                intent = new Intent(selfRef.get(), RewardResultDialog.class);
                            } else {
                                intent = new Intent(selfRef.get(), NewcomerRewardResultDialog.class);
                            }
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", finalCoin))
                                    .putExtra("unit", finalUnit);
                            startActivity(intent);
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", data.optInt("coin"))
                                    .params("first_time", isFirstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Runs after success or error, so the activity closes whatever the
                            // request outcome.
                            finish();
                        }

                        @Override
                        public void onError(String error) {
                            // On a failed request the task state is still synced so the newcomer
                            // flow can continue. finish then comes from onFinish.
                            syncTaskState(false);
                        }

                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onExtResponse(JSONObject data) {
                            RequestCallbackKt.dispatchResponse(this, data);
                        }
                    });
        } else {
            // An invalid ad result skips the server claim, syncs the task state and closes right
            // away.
            syncTaskState(false);
            finish();
        }
    }

    private void onCloseClick() {
        // Cancels the countdown auto-claim before showing the close interaction ad. This method
        // does not finish the activity itself.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().reportAdClick(new DialogConfig(selfRef.get()).setFooter("np_close_newinteraction"), new ImageLoader(this));
    }

    private void showCloseButton() {
        // closeButton is non-null here, because this is only scheduled after it was assigned under
        // hasCloseButton.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void showCheckinFeed(JSONObject data) {
        if (data == null || !data.optBoolean("isNativefeed")) {
            ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_newfeed");
        } else {
            ServiceManager.getShareService().openShare(selfRef.get(), "checkin_nativiefeed");
        }
    }

    @Override
    public void onBackPressed() {
    }

    private static final String key_first_show = "is_first_show_newcomer_reward_dialog";

    private void onClaimClick(int totalReward, float finalCoin, String finalUnit) {
        // Once the countdown has run out, a tap is logged under a different stored event label;
        // otherwise it is logged as "新人礼按钮点击". The claim itself is the same either way.
        String type = rewardInfo.hasCountdown && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        trackClaimEvent(totalReward, type);
        throttledClaim(finalCoin, finalUnit);
    }

    /**
     * Logs to the npWindows event with the configured total in coins, before any unit conversion.
     */
    private void trackClaimEvent(int totalReward, String np_event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", totalReward)
                .params("first_time", isFirstShow)
                .params("np_event", np_event)
                .send();
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    public void dismissDialog(boolean newcomerDialog) {
        exitDialog(newcomerDialog);
    }

    /**
     * Always syncs with false, so closing through here schedules the newcomer flow again whatever
     * flag the caller passed.
     */
    private void exitDialog(boolean newcomerDialog) {
        syncTaskState(false);
        finish();
    }

    /**
     * With false, NewcomerManager schedules the newcomer flow again. onEntryClicked runs in both
     * cases.
     */
    private void syncTaskState(boolean newcomerDialog) {
        if (!newcomerDialog) {
            NewcomerManager.getInstance().scheduleNewcomer();
        }
        NewcomerManager.getInstance().onEntryClicked(selfRef.get());
    }
}
