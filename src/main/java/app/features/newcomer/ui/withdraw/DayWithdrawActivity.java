/*
 * Runs the seven-day withdrawal dialog. It loads the day list and fills one view per day. On a
 * button tap it either plays a rewarded video or goes straight to checking the user's Alipay link,
 * then posts the withdrawal. The list response sets dataLoaded, withdrawInfo and fullRewardMode,
 * which the later click, bind and submit steps read. An unlinked account detours through
 * WithdrawBindActivity, whose result decides between submitting and closing, and the submit
 * outcome opens WithdrawResultActivity. Any path that abandons the flow ends in closeAndRefresh.
 */
package app.features.newcomer.ui.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import app.ads.bridge.VideoAdListenerBridge;

import model.CheckinState;

import model.AbTestManager;
import model.WithdrawDayInfo;

import ads.reward.DialogConfig;

import app.service.RequestCallbackKt;
import app.service.RequestService;
import app.service.ServiceManager;

import app.support.HttpRequestBuilder;
import app.support.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.features.newcomer.R;
import app.feature.newcomer.manager.NewcomerManager;
import app.module.newcomer.widget.WithdrawDayView;

public class DayWithdrawActivity extends BaseToolbarActivity {

    /**
     * Holds the seven day views in order, so index i is day i + 1; list entries beyond its size
     * are never shown.
     */
    private ArrayList<WithdrawDayView> dayViews = new ArrayList<>();
    /**
     * The entry for the server's current day; the click, bind and submit steps read its ratio and
     * additionalInfo.
     */
    private WithdrawDayInfo withdrawInfo;
    /**
     * Set as soon as any list response arrives, even one that then closes the dialog; until then a
     * tap only shows a loading toast.
     */
    private boolean dataLoaded;
    /**
     * When true, a current day whose ratio is exactly 1.0 withdraws without a video.
     */
    private boolean fullRewardMode;

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewcomerManager.getInstance().dismiss();
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_1));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_2));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_3));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_4));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_5));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_6));
        dayViews.add((WithdrawDayView) findViewById(R.id.view_day_7));
        // The root view is made visible only in onSuccess, and a request error closes the dialog
        // and returns to check-in.
        HttpRequestBuilder.forPost(ServiceManager.getActivityService().getBaseUrl(), "application/alipay-every-day-withdraw-list")
                .execute(new RequestService.RequestCallback<AbTestManager>() {
                    @Override
                    public Class<AbTestManager> getResponseClass() {
                        return AbTestManager.class;
                    }

                    @Override
                    public void onError(String error) {
                        closeAndRefresh();
                    }

                    @Override
                    public void onSuccess(AbTestManager data) {
                        dataLoaded = true;
                        // currentDay is 1-based. The dialog closes unless the list is non-empty,
                        // the activity is alive, currentDay is within the list and that day's type
                        // is 3. With 7 days and currentDay 3, days.get(2) must have type 3;
                        // currentDay 8 closes at once.
                        if (data == null || data.days == null || data.days.isEmpty() || isFinishedOrDestroyed() || data.currentDay > data.days.size() || data.days.get(data.currentDay - 1).type != 3) {
                            closeAndRefresh();
                            return;
                        }
                        fullRewardMode = data.fullReward;
                        for (int i = 0; i < data.days.size(); i++) {
                            if (i < dayViews.size()) {
                                WithdrawDayInfo info = data.days.get(i);
                                // Matches the 1-based currentDay against the 0-based index, so
                                // currentDay 3 picks the entry at i = 2 and highlights that view.
                                if (data.currentDay == i + 1) {
                                    withdrawInfo = info;
                                }
                                dayViews.get(i).bind(data.currentDay == i + 1, String.format("第%d天", i + 1), info);
                            }
                        }
                        // The feed ad loads only after valid day data is on screen.
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                        feedAdView.loadAd();
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackKt.dispatchResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackKt.notifyFinish(this, success);
                    }
                });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        logWinStat("show");
    }

    private void onCloseClicked() {
        logWinStat("close");
        closeAndRefresh();
    }

    private void onRewardClick() {
        if (!dataLoaded) {
            ToastHelper.showShortToast("数据加载中");
            return;
        }
        logWinStat("click");
        CheckinState setting = NewcomerManager.getInstance().getSetting();
        // A setting status of -1, or full-reward mode with a ratio of exactly 1.0, skips the video
        // and goes straight to the Alipay link check.
        if ((setting != null && setting.status == -1) || (fullRewardMode && withdrawInfo.ratio == 1.0)) {
            fetchUserInfo();
            return;
        }
        DialogConfig dialogConfig = new DialogConfig(selfRef.get());
        // Status 2 sets side to true with the daywithdraw_full footer; any other status, or no
        // setting at all, uses daywithdraw_reward.
        if (setting != null && setting.status == 2) {
            dialogConfig.setSide(true);
            dialogConfig.setFooter("daywithdraw_full");
        } else {
            dialogConfig.setSide(false);
            dialogConfig.setFooter("daywithdraw_reward");
        }
        // The video's outcome comes back through onVideoCallback into handleVideoResult, where a
        // completed video leads to the same link check.
        ServiceManager.getAdService().loadSplashAd(dialogConfig, new VideoAdListenerBridge(this));
    }

    private void onPositiveClick() {
        onRewardClick();
    }

    private void fetchUserInfo() {
        HttpRequestBuilder.forPost(ServiceManager.getActivityService().getUserBaseUrl(), "v1/getuser")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String error) {
                        // A failed user lookup is treated like an unlinked account and opens the
                        // bind dialog.
                        startBindActivity();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Without a linked Alipay account the user is sent to the bind dialog first
                        if (data != null && data.optInt("alipay") == 1) {
                            submitWithdraw();
                        } else {
                            startBindActivity();
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackKt.dispatchResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackKt.notifyFinish(this, success);
                    }
                });
    }

    private void handleVideoResult(boolean success, String msg) {
        // Only a successful video moves on; a failed one leaves the dialog open with a toast so
        // the user can tap again.
        if (success) {
            fetchUserInfo();
        } else {
            ToastHelper.showShortToast("视频播放无效,请稍后重试");
        }
    }

    private void submitWithdraw() {
        // The coin amount is the ratio scaled by 10000 and truncated to int, so a ratio of 0.5
        // sends 5000; drawtype is always 2.
        HttpRequestBuilder.forPost(ServiceManager.getActivityService().getWithdrawUrl(), "Withdraw/Withdraw")
                .addParam("additional", withdrawInfo.additionalInfo)
                .addParam("coin", (int) (withdrawInfo.ratio * 10000))
                .addParam("drawtype", 2)
                .execute(new RequestService.RequestCallback<String>() {
                    @Override
                    public Class<String> getResponseClass() {
                        return String.class;
                    }

                    @Override
                    public void onError(String error) {
                        // The error text goes to the result screen, which shows a generic message
                        // instead when that text is empty.
                        startActivity(new Intent(selfRef.get(), WithdrawResultActivity.class).putExtra("success", false).putExtra("errorMsg", error));
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this dialog whatever the outcome, leaving the result screen in
                        // front; that screen's own finish returns to check-in.
                        finish();
                    }

                    @Override
                    public void onSuccess(String data) {
                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", withdrawInfo.ratio)
                                .send();
                        startActivity(new Intent(selfRef.get(), WithdrawResultActivity.class).putExtra("success", true));
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackKt.dispatchResponse(this, response);
                    }
                });
    }

    private void startBindActivity() {
        Intent intent = new Intent(selfRef.get(), WithdrawBindActivity.class);
        // The ratio travels as the reward extra and is shown by the bind dialog.
        intent.putExtra("reward", withdrawInfo.ratio);
        // onActivityResult does not check this request code: it submits on any RESULT_OK and
        // closes on anything else.
        startActivityForResult(intent, 18);
    }

    private void logWinStat(String opt) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win", opt)
                .send();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            submitWithdraw();
        } else {
            closeAndRefresh();
        }
    }

    private void closeAndRefresh() {
        finish();
        // A missing setting counts as not checked in.
        NewcomerManager.getInstance().doCheckIn(selfRef.get(), NewcomerManager.getInstance().getSetting() != null && NewcomerManager.getInstance().getSetting().checkedIn);
    }

    /**
     * Public entry for ad outcomes; it only forwards to handleVideoResult.
     */
    public void onVideoCallback(boolean success, String msg) {
        handleVideoResult(success, msg);
    }
}
