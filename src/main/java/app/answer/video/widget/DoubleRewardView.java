/*
 * Shows a timed offer to multiply an answer reward by watching an ad, then plays the ad and
 * requests the multiplied reward from the server. A caller first passes the amount and claim code
 * through setRewardInfo, which also preloads the ad, then calls show to start a five-second
 * countdown and slide the panel in. A tap on the panel launches the ad, and a successful ad
 * triggers the reward request. A countdown that runs out, a tap, or hide all go through
 * resetAndHide, which stops the countdown and clears the stored code.
 */
package app.answer.video.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import ad.bridge.ServiceLocator;

import app.ads.loader.AdLauncher;
import app.reward.AnswerTrueDialog;
import app.usercenter.ApiHost;
import app.util4.AdCacheUtil;
import app.util4.ToastUtil;

import httpclient.HttpRequest;

import ads.VideoShowListener;

import app.support.NumberFormatter;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DoubleRewardView extends LinearLayout {

    /**
     * Ad placement key, chosen in setRewardInfo and used both to preload and to launch the ad, so
     * the two always name the same placement.
     */
    private String rewardType;
    private String rewardText;
    private boolean fullScreen;
    /**
     * Claim code for the server request; resetAndHide sets it to null, and a tap is ignored while
     * it is empty.
     */
    private String rewardCode;
    /**
     * Seconds left in the countdown; show sets it to 5 and each tick decrements it.
     */
    private int remainingSeconds;
    /**
     * Main-thread handler for the countdown ticks; resetAndHide removes all of its pending
     * callbacks.
     */
    private Handler handler;
    private AnswerTrueDialog rewardDialog;
    private CountdownListener callback;

    public DoubleRewardView(Context context) {
        this(context, null);
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoubleRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must contain tv_desc and tv_count_down, or setTextById fails on a null
        // TextView.
        LayoutInflater.from(context).inflate(com.videoanswer.kuailai.R.layout.view_answer_view_double_reward, this);
        // Starts hidden; visibility only becomes VISIBLE when the slide-in animation in show
        // starts.
        setVisibility(GONE);
        handler = new Handler(Looper.getMainLooper());
        setOnClickListener(this::onClickClaim);
    }

    public void setCallback(CountdownListener callback) {
        this.callback = callback;
    }

    /**
     * Example: rewardAmount 5000 gives 5000 × 1.2 / 10000 = 0.6, which is formatted with 2 and
     * shown later by show. Must be called before show, because show reads rewardText and a tap
     * needs rewardCode.
     */
    public void setRewardInfo(int rewardAmount, String code, boolean fullScreen) {
        rewardText = QfqStringUtil.formatFloat(rewardAmount * 1.2F / 10000, 2);
        rewardCode = code;
        this.fullScreen = fullScreen;
        rewardType = fullScreen ? "videoanswer_double_fullscreen" : "videoanswer_double_reward";
        if (fullScreen) {
            // Both preload paths cast the context, so this view must sit inside an Activity.
            AdCacheUtil.preloadFullscreen((Activity) getContext(), rewardType);
        } else {
            AdCacheUtil.preloadVideo((Activity) getContext(), rewardType);
        }
    }

    public void hide() {
        resetAndHide();
    }

    public void show() {
        // When initialize returns false, nothing is shown, no countdown starts and the view stays
        // GONE.
        if (!ServiceLocator.getApiInstance().isCollecting()) return;

        remainingSeconds = 5;
        setTextById(R.id.tv_desc, (String.format("%s%s", "\u7ffb\u500d\u6700\u9ad8\u53ef\u5f97", rewardText) + "元"));
        // Count down once per second; hide and notify the callback when it runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds > 0) {
                    // The post-decrement shows the current value and then lowers it, so 0 itself
                    // is never displayed.
                    setTextById(R.id.tv_count_down, (String.format("0%s", remainingSeconds--)));
                    handler.postDelayed(this::run, 1000);
                } else {
                    resetAndHide();
                    if (callback != null) {
                        callback.onTimeout();
                    }
                }
            }
        });

        // Drops any earlier view animation before the property animation slides the panel up by
        // 250dp over 600 ms.
        clearAnimation();
        animate().setDuration(600).translationY(-QfqDensityUtil.dip2px(getContext(), 250)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Shared by hide, the countdown timeout and a tap; it clears the code so a second tap cannot
     * claim twice.
     */
    private void resetAndHide() {
        handler.removeCallbacksAndMessages(null);
        rewardText = null;
        rewardCode = null;
        // The slide-out runs only while visible, and its end switches the view back to GONE.
        if (getVisibility() == VISIBLE) {
            animate().cancel();
            animate().setDuration(600).translationY(-getTranslationY() + getHeight()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private void onClickClaim(View v) {
        if (TextUtils.isEmpty(rewardCode)) return;
        // The code is copied before resetAndHide sets the field to null, because the ad callback
        // needs it later.
        String code = rewardCode;
        resetAndHide();
        AdLauncher.loadVideoAd((Activity) getContext(), fullScreen, rewardType, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                // Preloads a feed ad as soon as the video starts showing.
                AdCacheUtil.preloadFeed((Activity) getContext(), "videoanswer_double_feed");
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    requestReward(code);
                } else {
                    ToastUtil.showShort(getContext(), "无效视频, 获取奖励失败");
                }
            }
        });
        // onRewardClaimed fires as soon as the ad is launched, before the ad reports whether it
        // succeeded.
        if (callback != null) {
            callback.onRewardClaimed();
        }
    }

    private void requestReward(String code) {
        if (TextUtils.isEmpty(code)) return;

        // Sends the code to the multiple endpoint; the multiplied amounts come back in the JSON
        // reply.
        HttpRequest.createSync(ApiHost.getApi4Url(), "video-question/multiple")
                .addParam("code", code)
                .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body counts as zero coins and zero yuanbao, so no dialog appears.
                        int coin = json == null ? 0 : json.optInt("coin");
                        int yuanbao = json == null ? 0 : json.optInt("yuanbao");
                        if (coin > 0) {
                            // The dialog is created once and reused on later rewards.
                            if (rewardDialog == null) {
                                rewardDialog = new AnswerTrueDialog((Activity) getContext());
                            }
                            rewardDialog.showDialog(NumberFormatter.toFixed2(coin) + "元", yuanbao, "\u606d\u559c\u83b7\u5f97", null);
                            // Runs only when coin is positive, together with the dialog.
                            YuanBaoWithdrawView.addYuanBao(yuanbao);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showShort(getContext(), msg);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
    }

    /**
     * onTimeout means the countdown ran out with no tap; onRewardClaimed means a tap launched the
     * ad.
     */
    public interface CountdownListener {
        void onTimeout();

        void onRewardClaimed();
    }
}
