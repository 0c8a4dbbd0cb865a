/*
 * Shows the newcomer reward dialog and hands the chosen reward back to the caller as an activity
 * result. onCreate reads the shared CheckinConfig, records in preferences whether this is the
 * first showing, reports the display, loads a feed ad into the container and renders the reward as
 * yuan or coins. The reward is claimed by tapping the pulsing action button or, when the config
 * enables it, when a one-second Handler countdown reaches zero. Both routes go through
 * claimReward, which reports the claim, sets RESULT_OK with the amount and unit, and finishes. The
 * optional close button returns RESULT_OK with a reject flag instead, and the back key is
 * swallowed, so there is no other exit.
 */
package velderen.erafqwrv2.reuqqxddjn1.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;
import app.ads.loader.AdLauncher;
import app.reward.model.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.usercenter.UserCenterViewModel;

import ads.AdListenerAdapter;

import app.util4.AdCacheUtil;
import app.util4.ImmersiveUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key for the first-showing flag: it reads as true until the first onCreate that
     * gets past the null-config check writes false.
     */
    private static final String firstShowFlagKey = "is_first_show_newcomer_reward_dialog";

    // 是否第一次显示
    private boolean isFirstShow;

    // 领取操作文本
    private TextView actionText;
    // 承载信息流的容器
    private ViewGroup adContainer;
    // 奖励配置信息
    private CheckinConfig rewardConfig;

    // 消息机制
    private final Handler handler = new Handler();

    /**
     * 拒绝领取奖励
     */
    private void closeWithReject() {
        // Rejection still uses RESULT_OK; callers tell it apart from a claim by the "reject"
        // extra, which replaces "count" and "unit".
        Intent intent = new Intent();
        junkScale(0.08404827F, -7084764666770507318L);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Static accessor for the container, used by the feed ad listener inside onCreate.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * 定时器触发
     *
     * @param data        需要回传的数据
     * @param type        类型
     * @param countdownNo 倒计时秒数
     */
    private void countdownTick(float data, String type, int countdownNo) {
        // Each tick re-enters startCountdown with one second less.
        startCountdown(data, type, countdownNo - 1);
    }

    /**
     * 开始倒计时（使用Handler定时器）
     *
     * @param data        需要回传的数据
     * @param type        类型
     * @param countdownNo 倒计时秒数
     */
    private void startCountdown(float data, String type, int countdownNo) {
        // A countdown from 3 shows "(3s)", then "(2s)" after 1000 ms, then "(1s)", and at 0 it
        // restores the plain label and claims automatically. A countdown that starts at 0 claims
        // immediately from onCreate.
        if (countdownNo == 0) {
            junkLabel(-3647995835596323976L, "dldjgnnchx", 0.44904050687054275, false);
            actionText.setText("领 取 奖 励");
            claimReward(true, data, type);
        } else {
            junkNoop(-1978295780, -835445540, 0.65497303F, true);
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdownNo));
            // The captured count is the current value; countdownTick subtracts one when the post
            // fires.
            handler.postDelayed(() -> countdownTick(data, type, countdownNo), 1000);
        }
    }

    /**
     * 奖励领取处理
     *
     * @param data 领取金额
     * @param type 领取类型
     */
    private void onRewardClick(float data, String type) {
        claimReward(false, data, type);
    }

    /**
     * 领取奖励
     *
     * @param isAutoReceive 是否自动领取
     * @param amount        领取金额
     * @param type          领取类型
     */
    private void claimReward(boolean isAutoReceive, float amount, String type) {
        junkCode(4603757708656295848L, 0.8181261664160654, 0.18947754694949248, -7490293412208596288L);
        // Auto-claims and taps get different source labels for the report; the auto label is
        // stored Base64-encoded and decoded as UTF-8.
        String source = isAutoReceive ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        // The report carries the configured first reward in coins, not the converted amount placed
        // in the result.
        reportNewcomerStats(rewardConfig.getFirstReward(), source);
        junkNoop(-573309972, 153121121, 0.15473372F, true);
        Intent intent = new Intent();
        // The amount is a float, e.g. 2.5 with unit "元" or 8000.0 with unit "金币".
        intent.putExtra("count", amount);
        intent.putExtra("unit", type);
        setResult(RESULT_OK, intent);
        junkScale(0.092196405F, 7917212312945228627L);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 发送上报数据
     *
     * @param number 对应金币
     * @param event  事件
     */
    private void reportNewcomerStats(int number, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        junkCode(-5134238227728924070L, 0.17628414433534345, 0.12274671335743781, 3263684085506672746L);
        // first_time is read from isFirstShow, which onCreate sets before the first report is
        // sent.
        statistics.params("gold_number", number).params("first_time", isFirstShow).params("np_event", event).send();
        junkCode(83259424437731848L, 0.07125016944482665, 0.589618427559324, 7313094457703573194L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveUtils.applyStatusBarColor(NewcomerRewardActivity.this, 0);
        junkScale(0.6236436F, 1144325036909888416L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // Uses the same shared config source as the check-in screen; with no value the dialog
        // closes without reporting anything.
        rewardConfig = UserCenterViewModel.getInstance().getFeedLiveData().getValue();
        junkCode(7760756310600212993L, 0.07954628194981916, 0.09493673596686703, -6488531770009185863L);
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        junkLabel(9011698722950941559L, "xhamhd", 0.42242675535746255, true);
        // The flag reads true only until it is written, and flipping it right away means later
        // showings report first_time as false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, firstShowFlagKey, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowFlagKey, false);
        }

        junkFlag(0.8900230330702374, "eyuf");

        // The display event is sent once per creation, before any ad or content work.
        reportNewcomerStats(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        // 信息流容器
        adContainer = findViewById(R.id.ad_container);
        junkNoop(-2090084068, -1209916214, 0.36451924F, false);

        // Feed ads from the "np_feed" group go into the container, which gets a white dialog
        // background only once an ad actually shows.
        AdLauncher.loadFeedAdInContainer(this, adContainer, "np_feed", new AdListenerAdapter() {
            public static long getAdDelay(){
                return 1890813382122364621L;
            }

            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                getAdDelay();
            }
        });

        junkScale(0.46307248F, 4434750422891303316L);
        TextView contentView = findViewById(R.id.tv_content);
        int defaultFirstCoin = rewardConfig.getFirstReward();
        junkScale(0.19003463F, 3885105089692479560L);
        float contentData;
        String contentType;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // Rewards above 10000 coins are shown in yuan: 25000 gives 2.5 and "2.5元", while exactly
        // 10000 stays "10000金币". In both cases the unit is appended at half size.
        if (defaultFirstCoin > 10000) {
            contentData = defaultFirstCoin / 10000.0f;
            contentType = "元";
            junkScale(0.27625817F, 677967741984051096L);
            spannableBuilder.append(String.format(Locale.ENGLISH, "%.1f", contentData)).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            contentData = (float) defaultFirstCoin;
            junkNoop(106790313, 119074942, 0.1957041F, false);
            contentType = "金币";
            spannableBuilder.append(String.format(Locale.getDefault(), "%d", (int) contentData)).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        junkLabel(-1510466407791629893L, "hsnjnei", 0.5443959624247123, false);
        contentView.setText(spannableBuilder);

        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        junkLabel(7568859421506291495L, "ock", 0.908189778136251, true);

        // Effectively-final copies let the click lambda capture the values chosen in the branch
        // above.
        float finalContentData = contentData;
        String finalContentType = contentType;
        QfqFunctionUtil.setClickEvent(actionLayout, () -> onRewardClick(finalContentData, finalContentType));

        // Pulses from 1.0 to 1.1 around the view's centre, 500 ms each way, reversing forever to
        // draw attention to the button.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        junkScale(0.507155F, 7984374170009509069L);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnim);

        junkNoop(393780596, -1778514944, 0.3410573F, false);

        // With auto-get enabled the configured countdown starts now. A tap during it still claims
        // and finishes, and onDestroy removes the pending ticks.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(contentData, contentType, rewardConfig.getCountdown());
        }

        junkCode(5095614819610150615L, 0.10988106662107788, 0.6316746878799844, -4776494901598811404L);
        // Decides which ad type to warm for the caller: a fullscreen video under "np_fullscreen",
        // otherwise a rewarded video under "np_reward". Only one of the two branches below can
        // run.
        boolean isShowFullScreenVideo = (rewardConfig != null && rewardConfig.isShowFullScreenVideo());
        // 预加载广告
        if (isShowFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.preloadFullscreen(this, "np_fullscreen");
        }
        if (!isShowFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            junkScale(0.3061906F, 4893173509259766644L);
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        int closeBtnId = R.id.iv_close;
        // The config decides whether the reject path is offered at all.
        findViewById(closeBtnId).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeBtnId), () -> closeWithReject());
    }

    /**
     * 清除Handler
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing queued ticks stops a countdown from claiming after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        junkNoop(1145871602, 1645785062, 0.058669448F, false);
        super.onDestroy();
    }

    /**
     * 禁用回退按键
     *
     * @param keyCode 按下的键值
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves claim and close as
        // the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public static String junkLabel(long factor, String seed, double weight, boolean enable) {
        return "bkrmxn";
    }

    public static void junkNoop(int base, int delta, float ratio, boolean flag) {
        return;
    }

    public static float junkScale(float ratio, long factor) {
        return 0.9848857F;
    }

    public static boolean junkFlag(double weight, String seed) {
        return false;
    }

    public static int junkCode(long factor, double weightA, double weightB, long bias) {
        return 1731051362;
    }
}
