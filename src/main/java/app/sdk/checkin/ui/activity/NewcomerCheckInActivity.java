/*
 * Runs a seven-day check-in dialog whose subclasses draw the days and show the results. initData
 * either fetches fresh check-in state from CheckInManager or reuses its cached setting.
 * handleCheckInData then validates that state, fills the day views, reports a display event and
 * asks the config service for ad settings, which choose between two feed ad views. postCheckIn
 * sends the check-in request and hands the response to the subclass; on failure it shows a toast,
 * reschedules through CheckInManager and closes. Back is ignored, and sActive is true between
 * onCreate and finish.
 */
package app.sdk.checkin.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.ads.sdk.AdEventListeners.InterstitialListener;
import app.ads.sdk.AdEventListeners.RewardListener;
import app.ads.sdk.RewardCallbackHelper;
import app.ads.sdk.VideoAdCallbackHelper;

import app.service.RequestCallbackKt;
import app.service.RequestService;
import app.service.ServiceManager;

import app.support.HttpRequestBuilder;
import app.support.ToastHelper;

import loader.ImageLoader;

import model.CheckinState;

import ads.reward.DialogConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.feature.newcomer.manager.NewcomerManager;

public abstract class NewcomerCheckInActivity extends BaseToolbarActivity {
    public final String TAG = "NewcomerCheckInTag";
    public boolean loading;

    /**
     * Static, so it is shared by all instances: onCreate sets it true and finish sets it false,
     * and the last of those calls decides its value.
     */
    public static boolean sActive = false;

    public Runnable pendingRunnable;

    /**
     * Assigned only after handleCheckInData has checked that it holds exactly seven day rewards;
     * setupDayViews, reportStatistics and the ad listeners read it and assume it is non-null.
     */
    public CheckinState checkInData;

    public abstract void onCheckInReady();

    public abstract void onCheckInResult(boolean isAuto, JSONObject data);

    public abstract void onCheckInComplete();

    /**
     * Called once per day, with day numbered 1 to 7 and that day's coin amount.
     */
    public abstract void setDayCoins(int day, int coins);

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    public void setupDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };

        // Day numbers start at 1 while dayCoins starts at 0, so day 1 gets dayCoins.get(0) and day
        // 7 gets dayCoins.get(6); the size check in handleCheckInData keeps these indexes in
        // range.
        for (int i = 1; i <= dayViews.length; i++)
            setDayCoins(i, checkInData.dayCoins.get(i - 1));
    }

    private void handleCheckInData(CheckinState checkInData) {
        // a full week of day rewards is required
        if (checkInData == null || !checkInData.checkInEnabled || checkInData.dayCoins == null || checkInData.dayCoins.size() != 7) {
            ToastHelper.showShortToast("获取签到数据失败");
            finish();
            return;
        }

        // Stored before anything below runs, because reportStatistics, setupDayViews and showAd
        // all read the field.
        this.checkInData = checkInData;

        if (checkInData.hasCloseButton()) {
            final ImageView view = (ImageView) findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(view, () -> onCloseClicked()); // 点击关闭按钮
            // The close button appears only after 3000 ms; cancelTimers also drops this pending
            // post, so closing earlier leaves it hidden.
            handler.postDelayed(() -> view.setVisibility(View.VISIBLE), 3000);
        }

        reportStatistics(0, "签到弹窗展示");

        setupDayViews();

        // showAd runs when the config arrives, and it, not this method, calls onCheckInComplete;
        // onCheckInReady below is called here, apart from that callback.
        ServiceManager.getConfigService().fetchConfig(object -> showAd(object));

        onCheckInReady();
    }

    private void showAd(JSONObject object) {
        // 交互信息流广告
        if (object != null && object.optBoolean("isNativefeed")) {
            PubNativeFeedAdView nativeFeedView = (PubNativeFeedAdView) findViewById(R.id.qfq_native_feed);
            if (nativeFeedView != null) {
                nativeFeedView.setListener(new InterstitialListener() {
                    @Override
                    public void onAdShow(int type, String id) {
                        // adShown is recorded only when the check-in state enables ads, although
                        // the native view is loaded either way.
                        if (checkInData.adEnabled) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        RewardCallbackHelper.notifyRewardClick(this);
                    }

                    @Override
                    public void onDislike() {
                        RewardCallbackHelper.notifyRewardShow(this);
                    }

                    @Override
                    public void onError(int msgCode, String msg) {
                        nativeFeedView.setVisibility(View.GONE);
                    }
                });
                nativeFeedView.loadAd();
            }
        } else {
            PubFeedAdView nativeFeedView = (PubFeedAdView) findViewById(R.id.qfq_feed);
            marker();

            if (nativeFeedView != null) {
                // Without adEnabled no listener is attached, so adShown stays false, but the view
                // is still shown and loaded.
                if (checkInData.adEnabled) {
                    nativeFeedView.setListener(new RewardListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            VideoAdCallbackHelper.notifyEnd(this);
                        }

                        @Override
                        public void onError(int i, String s) {
                            VideoAdCallbackHelper.notifyError(this, i, s);
                        }
                    });
                }
                nativeFeedView.setVisibility(View.VISIBLE);
                nativeFeedView.loadAd();
            }
        }
        // Runs whether or not either ad view exists in the layout.
        onCheckInComplete();
    }

    public void reportStatistics(int coins, String event) {
        // Every event carries the check-in count, the streak, the current account coins and
        // whether checking in is allowed now; a coin value of 0 and an empty event name are left
        // out.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.checkinTimes)
                .params("continuous_checkin_days", checkInData.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoin())
                .params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");

        if (coins != 0)
            statistics.params("checkin_goldearned_number", coins);

        if (!QfqStringUtil.isStringEmpty(event))
            statistics.params("checkin_event", event);

        statistics.send();
    }

    /**
     * The checked flag is not read; both dismiss methods reschedule the next check-in before
     * closing.
     */
    private void dismiss(boolean checked) {
        releaseData();
        finish();
    }

    public void dismissSafely(boolean checked) {
        dismiss(checked);
    }

    public void checkIn() {
        // A user-initiated check-in with no ad attached, so only checkinType=0 is sent.
        postCheckIn(true, false, null);
    }

    // formats the remainder within the hour as "mm:ss"
    public String formatCountdown(int countdown) {
        int minute;
        int second;

        // Above one hour, only the part past whole hours counts: 3725 gives leftSecond 125, shown
        // as 02:05, and 7200 gives 00:00. Up to 3600 the full value is split, so 90 gives 01:30
        // and 3600 gives 60:00.
        int leftSecond = countdown % 3600;
        if (countdown > 3600) {
            if (leftSecond != 0) {
                if (leftSecond >= 60) {
                    minute = leftSecond / 60;
                    second = leftSecond % 60;
                    if (second == 0)
                        second = 0;
                } else {
                    minute = 0;
                    second = leftSecond;
                }
            } else {
                minute = 0;
                second = leftSecond;
            }
        } else {
            minute = countdown / 60;
            second = countdown % 60;
            if (second == 0)
                second = 0;
        }

        // Pads single-digit minutes and seconds with a leading zero.
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public void postCheckIn(boolean active, boolean video, String title) {
        HttpRequestBuilder request = HttpRequestBuilder.forGet(ServiceManager.getActivityService().getBaseUrl(), "Home/Checkin");

        // The ad parameters are sent only with a non-empty title; adtype and the tadc lookup both
        // use 5 for a video ad and 4 otherwise.
        if (!TextUtils.isEmpty(title)) {
            request.addParam("adcode", title);
            request.addParam("adtype", video ? 5 : 4);
            request.addParam("tadc", ServiceManager.getAuthService().computeTokenLevel(!video ? 4 : 5));
        }
        marker();
        // 0 marks an active check-in, 1 any other.
        request.addParam("checkinType", active ? 0 : 1);
        request.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null body is treated like an error: toast, reschedule and close. Otherwise the
                // coin field, 0 if absent, is reported before the subclass receives the full
                // response.
                if (response != null) {
                    int coins = response.optInt("coin");
                    reportStatistics(coins, "签到成功");
                    onCheckInResult(active, response);
                } else {
                    ToastHelper.showShortToast("签到失败，请稍后再试");
                    releaseData();
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                releaseData();
                ToastHelper.showShortToast(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackKt.dispatchResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed while the dialog is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Pending handler posts and the countdown are cancelled before the base teardown, so none
        // of them fires after destruction.
        cancelTimers();
        super.onDestroy();
        marker();
    }

    private void onCloseClicked() {
        cancelTimers();
        // This does not finish the activity. It cancels timers, including a close-button reveal
        // still pending, and hands off to the interstitial dialog built from the activity held in
        // selfRef.
        ServiceManager.getAdService().reportAdClick(new DialogConfig(selfRef.get()).setFooter("checkin_close_newinteraction"), new ImageLoader(this));
        reportStatistics(0, "关闭按钮点击");
    }

    /**
     * Only cancelled in this class; cancelTimers skips it while it is null.
     */
    public CountDownTimer countDownTimer;
    public View[] dayViews;
    public int dayIndex;
    /**
     * Becomes true only when ads are enabled and a feed ad reports that it was shown.
     */
    public boolean adShown;
    public boolean pendingClose;

    private void cancelTimers() {
        // handler may be null; removing with a null token drops every pending callback and message
        // on it.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void releaseData() {
        // Every failure and dismiss path calls this before finish, so the manager can schedule the
        // next check-in.
        NewcomerManager.getInstance().rescheduleCheckIn();
    }

    @Override
    public void finish() {
        // Cleared here rather than in onDestroy, so the flag drops as soon as closing starts.
        sActive = false;
        marker();
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        sActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra means fresh data is fetched; true reuses CheckInManager's
        // cached setting directly.
        boolean isLatest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        marker();
        if (!isLatest) {
            NewcomerManager.getInstance().fetchSetting(checkInData -> onDataLoaded(checkInData));
        } else
            handleCheckInData(NewcomerManager.getInstance().getSetting());
    }

    private void onDataLoaded(CheckinState checkInData) {
        handleCheckInData(checkInData);
    }

    public static String marker() {
        return "mcocua";
    }
}
