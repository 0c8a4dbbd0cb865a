/*
 * Check-in result screen started with a RewardInfo as a JSON string in the "ext_popwindow_model"
 * extra; initData parses it and populateViews fills the title, reward line, close icon, positive
 * button and a feed ad from it. The positive button works in one of two modes: with a positive
 * multipleCount it shows the multiplier and closes with that button's data; otherwise it counts
 * down once per second from closeDelay, then shows the close icon and the second text. Every close
 * goes through handleCloseAction, and reportAndFinish reports the result only when startFrom
 * recorded a source. Back is ignored throughout.
 */
package app.pub.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import ads.reward.DialogConfig;
import ads.reward.RewardInfo;

import app.ads.sdk.MessageCallback;

import stat.StatReporter;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.reward.newcomer.R;
import app.feature.newcomer.manager.NewcomerManager;

/**
 * 作用：签到结果
 */
public class CheckinResultDialog extends BaseToolbarActivity {
    private JSONObject popupModel;
    private int multipleCount;
    private int closeDelay;
    private boolean closeVisible;
    private String closeText = "";
    private String secondaryText = "";
    private String closeData;
    private boolean fullscreenCheckin;

    public CheckinResultDialog() {
        // Fallback of 3 seconds, kept when the JSON has neither close button object.
        closeDelay = 3;
    }

    /**
     * Empty on purpose: together with onKeyDown, back never leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Puts no source extra, so reportAndFinish skips the result report for screens started here.
     */
    public static void start(Activity context, RewardInfo data) {
        Intent intent = new Intent(context, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", data.toString());

        context.startActivity(intent);
    }

    /**
     * 记录来源后启动弹窗
     * @param from 来源，关闭时用于上报结果
     */
    public static void startFrom(Activity context, RewardInfo data, String from, MessageCallback messageCallback) {
        // The source is tracked before launch and also passed as an extra, so reportAndFinish can
        // report the result under the same key.
        StatReporter.trackFrom(from, messageCallback);
        Intent intent = new Intent(context, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", data.toString());
        intent.putExtra("ext_popwindow_from", from);
        context.startActivity(intent);
    }

    /**
     * Only data is used; the osType and downloadUrl from the destroyAd callback are dropped.
     */
    private void finishWith(String data, boolean osType, String downloadUrl) {
        reportAndFinish(data);
    }

    private void reportAndFinish(String data) {
        // If the source extra is absent, getStringExtra gives null, TextUtils.isEmpty is true and
        // no report is sent.
        String from = "";
        if (getIntent() != null){
            from = getIntent().getStringExtra("ext_popwindow_from");
        }

        if (!TextUtils.isEmpty(from)){
            StatReporter.reportResult(from, data);
        }
        finish();
    }

    private void closeWithButtonData(JSONObject jsonObject) {
        // optString yields an empty string when "data" is missing, which in full-screen mode takes
        // the ad service path.
        handleCloseAction(jsonObject.optString("data"));
    }

    private void onCloseClicked() {
        handleCloseAction("");
    }

    private void handleCloseAction(String data) {
        // Example with fullscreenCheckin true: the top close icon passes "" and goes through
        // destroyAd before finishing, while a multiplier button with data "x" and multipleCount 2
        // reports and finishes directly.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && fullscreenCheckin){
            ServiceManager.getAdService().destroyAd(
                    new DialogConfig(selfRef.get()).setFooter("checkin_close_fullscreen").setEnabled(false),
                    (osType, downloadUrl) -> finishWith(data, osType, downloadUrl));
        } else {
            reportAndFinish(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void populateViews() {
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout positiveBtn = findViewById(R.id.btn_positive);
        final View closeView = findViewById(R.id.iv_close);

        // fullscreenCheckin stays false when the manager or its setting is null.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getSetting() != null){
            fullscreenCheckin = NewcomerManager.getInstance().getSetting().closeFullscreen;
        }

        setTitleText(R.id.tv_title, popupModel.optString("title", "恭喜获得"));
        // topCloseButton wins over closeButton; with neither, closeDelay stays 3, closeVisible
        // false and the texts empty.
        JSONObject jsonObject = popupModel.optJSONObject("topCloseButton");
        if (jsonObject == null){
            jsonObject = popupModel.optJSONObject("closeButton");
        }
        if (jsonObject != null){
            closeDelay = jsonObject.optInt("time", 3);
            // Only the value 1 counts as visible; a missing key gives 0.
            closeVisible = jsonObject.optInt("visible") == 1;
            closeText = jsonObject.optString("text");
            secondaryText = jsonObject.optString("text2");
            closeData = jsonObject.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());

        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // Spaces are removed and "+" is added unless already there: rewardCount "1 0" gives "+10",
        // followed by rewardUnit in a 20dp span.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTitleText(R.id.tv_reward, builder);
        } else {
            setTitleText(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        // A missing object or key leaves 0, which selects the countdown mode below.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text","奖励翻倍"));
            // multipleCount 2 shows "X2倍".
            setTitleText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // With "time" 5 and the icon hidden, the close icon appears after 5000 ms; a delay of
            // 0 leaves it hidden.
            if (!closeVisible&&closeDelay>0){
                // 多倍且右上角未显示关闭按钮：延迟后浮现右上角关闭按钮
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), closeDelay * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> closeWithButtonData(topButtonInfo));
        } else {
            // Runs first after layout through post, then once per second; closeDelay 3 shows "text
            // (3s)", "(2s)", "(1s)" on a dark button, and no click handler is set on the button
            // until the count reaches 0.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (closeDelay > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText, closeDelay));
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        --closeDelay;
                        // Re-posts the same runnable; the count lives in the closeDelay field, so
                        // each tick sees the decremented value.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // 倒计时结束：浮现右上角关闭按钮，按钮替换为第二段文案
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // closeData comes from the close button object; when it is null or empty,
                        // handleCloseAction treats it as no data.
                        QfqFunctionUtil.setClickEvent(positiveBtn, () -> handleCloseAction(closeData));
                    }
                }
            });
        }

        PubFeedAdView qfqFeed = findViewById(R.id.qfq_feed);
        // A missing "adCode" passes an empty string to loadAd.
        qfqFeed.loadAd(popupModel.optString("adCode"));

        // Sends the full-screen event once per screen, only when the closeFullscreen setting is
        // on.
        if (fullscreenCheckin)
            ServiceManager.getShareService().cancelShare(selfRef.get(), "checkin_close_fullscreen");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException is only printed, leaving popupModel null so the check below ends the
            // screen.
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a parsed model nothing is drawn and the screen finishes at once.
        if (popupModel == null) {
            finish();
        } else
            populateViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
