/*
 * Shows a check-in treasure-chest screen that turns a rewarded video view into a server check-in
 * and a reward dialog. onCreate reads the shared CheckinConfig, renders the headline amount,
 * preloads the "checkin_RP_reward" video and schedules an automatic open after 1500 ms. A tap on
 * the chest takes the same path. Opening loads the rewarded video, and its success code is sent to
 * the Home/Checkin endpoint; the server's coin count is then reported and shown in a reward
 * dialog. The activity closes itself when the video fails or once the check-in request finishes,
 * and the Handler is cleared on open and on destroy so a pending auto-open cannot fire twice or
 * after teardown.
 */
package velderen.erafqwrv2.reuqqxddjn1.reward;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;
import httpclient.HttpRequest;
import app.ads.loader.AdLauncher;
import app.reward.model.CheckinConfig;

import org.json.JSONObject;

import app.usercenter.ApiHost;
import app.usercenter.UserCenterViewModel;

import ads.AdDisplayInfo;
import ads.AdRequestBuilder;
import ads.VideoShowListener;

import app.util4.ToastUtil;
import app.util4.AdCacheUtil;
import app.util4.ImmersiveUtils;

import ad.bridge.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Static flag visible to other classes: onCreate sets it to true once the layout is in place,
     * and it goes back to false when the rewarded video reports its result, success or not, or
     * when the screen is destroyed.
     */
    public static boolean isRunning;
    /**
     * Created in the constructor so the delayed auto-open posted in onCreate and the clears in
     * requestCheckin and onDestroy all share one message queue.
     */
    private Handler handler;

    public CheckinActivity() {
        junkFloat();
        handler = new Handler();
    }

    /**
     * Caches the feed that the check-in reward dialog shows, so it is ready when the chest is
     * opened; the user center calls it when check-in is open and some are left.
     */
    public static void showCheckinWindow(Activity activity) {
        if (!AdCacheUtil.isFeedCached(activity, "checkin_multiple_feed")) {
            AdCacheUtil.preloadFeed(activity, "checkin_multiple_feed");
        }
    }

    /**
     * 打开宝箱 请求广告
     */
    private void onOpenClick() {
        // Both the 1500 ms auto-open and the chest tap arrive here; the iv_open view, the action
        // and a 2000 ms window are passed to QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestCheckin(), 2000L);
        junkFloat();
    }

    /**
     * 加载激励视频
     */
    private void requestCheckin() {
        // Drops the pending auto-open, so a tap before 1500 ms does not trigger a second video
        // load.
        handler.removeCallbacksAndMessages(null);
        junkFloat();

        // The title matches the key preloaded in onCreate; setVisible(false) is passed to the ad
        // request builder.
        AdLauncher.loadRewardedVideoAd(this, new AdRequestBuilder().setTitle("checkin_RP_reward").setVisible(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    // The code delivered with a successful view becomes the adcode of the check-in
                    // request.
                    requestCheckinReward(code);
                } else {
                    junkMark(0.6158336007642847);
                    // Without a rewarded view there is no check-in, so the screen just closes.
                    CheckinActivity.this.finish();
                }
                isRunning = false;
            }

            @Override
            public void onVideoShow() {
                // 预加载信息流
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    junkMark(0.5106963471057671);
                    AdCacheUtil.preloadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            public static double junkRatio(int value) {
                return 0.8963207366757651;
            }

            public static void junkMark(double value) {
            }

            public static int junkHash(float ratio, double weight) {
                return -737045037;
            }
        });
        junkFloat();
    }

    /**
     * 发送签到奖励请求
     */
    private void requestCheckinReward(String code) {
        String codeId = "codeId:" + code;
        // Built with createSync against the V2 host; checkinType 1 is always sent.
        HttpRequest request = HttpRequest.createSync(ApiHost.getV2Url(), "Home/Checkin");
        junkFloat();
        HttpRequest paramsRequest = request.addParam("checkinType", 1);
        // The ad fields are attached only when a non-empty code came back; 4 is used both as the
        // adtype parameter and as the argument to AdHelper.getTaskStatus.
        if (!TextUtils.isEmpty(code)) {
            paramsRequest.addParam("adcode", code);
            paramsRequest.addParam("adtype", 4);
            paramsRequest.addParam("tadc", AdHelper.getTaskStatus(4));
        }
        junkFloat();
        paramsRequest.execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                // A null body is treated like a failure and only shows the toast.
                if (result != null) {
                    junkCheck(323988182, 1104515184);
                    int coin = result.optInt("coin");
                    reportCheckin(coin, "签到成功");
                    AdDisplayInfo info = new AdDisplayInfo().setTitle("获得奖励");
                    junkTag(-2523212365700575598L, 0.35629553F, 0.4882807F, -608350472837242990L);
                    AdDisplayInfo rewardInfo = info.setRewardCountNumber(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setVisible(true);
                    junkSpan(1123581439803069599L, 7927038689038226165L, true, -855066990119246736L);
                    AdLauncher.loadPopWindowKeyed(CheckinActivity.this, "", rewardInfo.setCancelable(true), null);
                } else {
                    ToastUtil.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Falls back to the generic retry message when the server sends an empty error.
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                junkCheck(-742666147, -2110159693);
            }

            @Override
            public void onFinish(boolean success) {
                // Runs after either onSuccess or onFailure, so the activity always closes once the
                // request completes.
                super.onFinish(success);
                junkSpan(-9191362694271656225L, 4580438271753321626L, false, -4206974894447643256L);
                CheckinActivity.this.finish();
            }

            public static float junkSpan(long factor, long bias, boolean flag, long seed) {
                return 0.099481344F;
            }

            public static double junkWeight(int value, String seed) {
                return 0.8266425535728207;
            }

            public static boolean junkCheck(int base, int delta) {
                return true;
            }

            public static String junkTag(long factor, float ratioA, float ratioB, long bias) {
                return "ylrugmtpot";
            }

            public static long junkStamp(int value) {
                return 1066238622776560118L;
            }
        });
    }

    /**
     * 发送签到上报数据
     *
     * @param coin 用户获得的金币数量
     */
    private void reportCheckin(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        junkFloat();
        // A zero coin count and an empty event are left out of the "checkinWindows" event rather
        // than sent as values.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        junkFloat();
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        junkFloat();
        // Zero resources disable the exit animation, so every finish path closes without a
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveUtils.applyStatusBarColor(this, 0);
        junkFloat();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isRunning = true;

        // The config is shared with other screens through the user center's feed LiveData; without
        // a value there is nothing to render, so the screen closes at once.
        CheckinConfig config = UserCenterViewModel.getInstance().getFeedLiveData().getValue();
        if (config == null) {
            junkFloat();
            finish();
            return;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        junkFloat();
        int elapsedDay = config.getCheckinKeepDays();
        // spanEnd marks where the enlarged amount ends; the span always starts at 2, just after
        // the two-character "最高" prefix.
        int spanEnd = 3;
        // Day 4 shows "最高5元" and day 7 shows "最高15元", with spanEnd 3 and 4 covering "5" and "15".
        if (elapsedDay == 4) {
            stringBuilder.append("最高5").append("元");
        } else {
            junkFloat();
            if (elapsedDay == 7) {
                stringBuilder.append("最高15").append("元");
                spanEnd = 4;
            } else {
                junkFloat();
                // Otherwise the keep-days count indexes a seven-entry coin list: an entry of 300
                // gives "最高300金币" and spanEnd 3+2=5, which enlarges "300".
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                    try {
                        String coinToString = config.getCheckinCoinList().get(elapsedDay).toString();
                        stringBuilder.append("最高" + coinToString + "金币");
                        junkFloat();
                        spanEnd = coinToString.length() + 2;
                    } catch (Exception e) {
                        stringBuilder.append("最高1").append("元");
                        spanEnd = 3;
                    }
                } else {
                    junkFloat();
                    // A list that is missing, or is not exactly seven entries long, falls back to
                    // "最高1元".
                    stringBuilder.append("最高1").append("元");
                }
            }
        }
        // The 1.8 factor scales only the amount digits, not the prefix or the unit.
        stringBuilder.setSpan(new RelativeSizeSpan(1.8F), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        junkFloat();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(stringBuilder);
        findViewById(R.id.iv_open).setOnClickListener(view -> onOpenButtonClick(view));
        junkFloat();

        // 定时打开宝箱视频
        CheckinActivity activity = CheckinActivity.this;
        // Opens the chest automatically 1.5 s after creation, unless a tap has already cleared the
        // handler.
        handler.postDelayed(() -> activity.onOpenClick(), 1500);

        // 预加载激励视频
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    /**
     * 点击宝箱
     */
    private void onOpenButtonClick(View v) {
        onOpenClick();
    }

    @Override
    public void onDestroy() {
        // Removes the delayed auto-open so it never runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        isRunning = false;
        junkFloat();
        super.onDestroy();
    }

    public static float junkFloat() {
        return 0.021095574F;
    }
}
