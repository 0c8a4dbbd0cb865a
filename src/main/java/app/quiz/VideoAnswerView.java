/*
 * Runs the answer flow of a video quiz screen: after each answer it decides, from counters and the
 * "ad_config" section returned by ServiceManager.fetchConfig, whether to play a correct-answer or
 * wrong-answer video ad, then posts the answer to "video-question/answer" and updates the coin,
 * cash and withdraw-progress views and reward dialogs. loadQuestion fetches
 * "video-question/index", whose response seeds the checkpoint progress, the yuanbao view and the
 * danmu feed. Callbacks share state through fields: answerCount (persisted in MMKV),
 * consecutiveWrong, the per-round ad thresholds, needsRefresh (which delays hideQuiz while a
 * double reward is pending) and the static adRound and rewardAdShown. The constructor already
 * calls findView and isLoading, so subclass overrides must not depend on subclass fields that are
 * only set after super() returns.
 */
package app.quiz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.videoanswer.kuailai.R;

import httpclient.HttpRequest;
import app.ads.loader.AdLauncher;
import app.reward.model.ApiResponse;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import app.answer.video.widget.DoubleRewardView;
import app.answer.video.widget.ConsecutiveAnswersView;
import app.client.main.widget.danmu.DanMuView;
import app.video.answer.ui.guide.activity.FirstAnswerGuideActivity;
import quiz.feature.answer.ui.dialog.withdraw.CoinRewardQuestionActivity;
import app.answer.video.ui.quiz.AnswerSession;
import app.video.dialer.ui.web.WebActivity;
import app.video.dialer.data.bean.UserAssets;
import app.video.dialer.data.bean.RewardInfo;

import org.json.JSONObject;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.transition.Transition;

import app.usercenter.ApiHost;
import app.usercenter.UserCenterViewModel;

import app.ads2.AdConfigProvider;

import ads.VideoShowListener;

import app.reward.AnswerTrueDialog;
import app.reward.CongratulationsDialog;
import app.reward.RightAnswerDialog;
import app.reward.VideoAnswerWrongDialog;
import app.reward.WithdrawalConfirmDialog;

import adcheck.AdShowCallback;

import com.bumptech.glide.request.RequestOptions;

import ad.sdk.AdSdkManager;

import app.service.ServiceManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.target.SimpleTarget;

import manager.DialogManager;

import model.RenderItem;

import app.ui.NavBarStyle;

import app.display.DimenUtils;

import app.util4.PageRouter;
import app.util4.ToastUtil;

import abtest.AbTestManager;

import com.bumptech.glide.load.Transformation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Abstract base for the quiz screen; view lookup, isLoading, hideQuiz and the other QuizHost hooks
 * come from the subclass, and every flow here branches on isLoading() before touching wallet,
 * progress or withdraw views.
 */
public abstract class VideoAnswerView implements QuizHost {
    /**
     * Number of right answers per round before the correct-answer ad plays; -1 means the config
     * has not been applied yet, and while either threshold is -1 checkAdConditions fetches the
     * config again.
     */
    private int adShowPerRound = -1;
    /**
     * Number of consecutive unanswered questions before the wrong-answer ad plays, compared
     * against consecutiveWrong; -1 until applyAdConfig reads it.
     */
    private int wrongAdShowPerRound = -1;
    /**
     * Chooses between the fullscreen and the reward placement for the correct-answer ad; set in
     * applyAdConfig, where it may be forced or randomly flipped.
     */
    private boolean fullscreenAd = false;
    private boolean wrongFullscreenAd = false;
    /**
     * Copied from result[0] in onTipResult; when true, onCorrectAnswer goes through the config
     * window first, and showCorrectReward sends the ad code with the answer.
     */
    private boolean withdrawWindowShown = false;
    private boolean doubleAdEnabled = false;
    private boolean doubleRewardEnabled = false;

    /**
     * A question still marked waiting when the next one arrives is counted as unanswered in
     * onAnswerFinished.
     */
    private boolean isWaiting = false;
    private WeakReference<Fragment> fragmentRef;
    /**
     * Guards loadQuestion so only one index request is in flight; cleared when a request starts
     * and set again in its onFinish.
     */
    private boolean answerReady;
    /**
     * Unanswered or waiting questions in a row; incremented in onAnswerFinished and reset to 0 once
     * the wrong-answer ad is launched.
     */
    private int consecutiveWrong;

    private LinearLayout moneyLayout;
    private TextView moneyText;
    private LottieAnimationView withdrawTipsAnim;
    private TextView withdrawText;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView checkpointsText;
    private TextView coinChangeText;
    private DanMuView danmuView;
    private ImageView switchIcon;
    private ConsecutiveAnswersView consecutiveView;
    private DoubleRewardView doubleRewardView;
    private YuanBaoWithdrawView yuanBaoWithdrawView;

    /**
     * Current progress toward adRound; seeded from the index response and incremented after each
     * accepted right answer.
     */
    private int answerCheckpoint;
    /**
     * -1 marks that no wallet update has arrived yet, so the first update shows no "+n" coin
     * delta.
     */
    private int lastCoin = -1;
    private Animation coinChangeAnim;
    private Random random = new Random();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Total checkpoints of the withdraw progress; static, so every instance and getAdRound see the
     * value from the latest index response.
     */
    private static int adRound;
    private WithdrawalConfirmDialog confirmDialog;
    private RightAnswerDialog rewardDialog;
    private CongratulationsDialog answerDispatcher;
    private VideoAnswerWrongDialog tipDialog;
    private AnswerTrueDialog withdrawDialog;
    /**
     * Set when submitting an answer fails and cleared on each new question; while set, answer
     * events leave the streak view unchanged.
     */
    public static boolean rewardAdShown;
    private RewardInfo.MindrawBean mindrawBean;
    private int answerCount;
    private long startTime;
    /**
     * True while a double reward is offered after a right answer; hideQuiz is then held back until
     * the double-reward view times out or is claimed, instead of running after the usual 1 s
     * delay.
     */
    private boolean needsRefresh;

    public VideoAnswerView(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        // Restores the round counter so ad spacing survives restarts; submitAnswer writes the same
        // key after every right answer.
        answerCount = MMKV.defaultMMKV().decodeInt("video_show_answer_count");

        moneyLayout = findView(R.id.ll_money);
        moneyText = findView(R.id.tv_money);
        withdrawTipsAnim = findView(R.id.iv_withdrawal_tips);
        withdrawText = findView(R.id.tv_withdrawal);
        progressLayout = findView(R.id.ll_progress);
        progressBar = findView(cn.widget.sdk.R.id.progress);
        progressText = findView(R.id.tv_progress);
        checkpointsText = findView(R.id.tv_checkpoints);
        coinChangeText = findView(R.id.tv_coin_change);
        // The listener keeps the "+n" text visible only while the animation plays.
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        danmuView = findView(R.id.danmu_view);
        switchIcon = findView(cn.braretro.content.R.id.iv_switch);
        consecutiveView = findView(R.id.view_consecutive_correct_answers);
        doubleRewardView = findView(R.id.view_answer_video_double_reward);
        // Both outcomes clear needsRefresh before calling hideQuiz, so a pending refresh runs at
        // most once.
        doubleRewardView.setCallback(new DoubleRewardView.CountdownListener() {
            @Override
            public void onTimeout() {
                if (needsRefresh) {
                    needsRefresh = false;
                    hideQuiz();
                }
            }

            @Override
            public void onRewardClaimed() {
                if (needsRefresh) {
                    needsRefresh = false;
                    hideQuiz();
                }
            }
        });
        yuanBaoWithdrawView = findView(R.id.view_yuan_bao_withdraw);
        // When isLoading() is false the withdraw view is removed and the field nulled;
        // loadQuestion checks it for null before updating it.
        if (!isLoading()) {
            removeView(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }

        boolean showFb = isLoading();
        if (showFb) {
            findView(R.id.iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findView(R.id.iv_feedback), () -> {
                onFeedbackClicked();
            });
        }
        // When isLoading() is false the wallet, progress, danmu switch and danmu views are hidden;
        // otherwise the danmu feed is reset.
        if (!isLoading()) {
            moneyLayout.setVisibility(View.INVISIBLE);
            updateProgressLayout(false);
            switchIcon.setVisibility(View.INVISIBLE);
            danmuView.setVisibility(View.INVISIBLE);
        } else {
            danmuView.reset();
        }

        // Lets the first loadQuestion call go through.
        answerReady = true;
        // observeCoins reads the fragment's view lifecycle owner, so the fragment and its view
        // must exist when this object is built.
        observeCoins();
        bindClickListeners();
    }

    public static int getAdRound() {
        return adRound;
    }

    /**
     * True once the host can no longer show anything; index responses arriving after that are
     * ignored.
     */
    public abstract boolean isDestroyed();

    @Override
    public boolean isVisible() {
        Fragment fragment = fragmentRef.get();
        return fragment != null && fragment.isVisible();
    }

    /**
     * Called when the host comes back from the withdraw page (request code 200), where the user
     * may have logged in or withdrawn: asks for the wallet again, whose update reaches the coin and
     * cash views through the wallet observer.
     */
    public void onLoginSuccess() {
        UserCenterViewModel.getInstance().refreshWallet();
    }

    /**
     * When the correct-answer config block has "has_window", the RightAnswerDialog is shown and
     * the ad decision waits for the user's choice; otherwise it goes straight to the ad check. The
     * dialog is built once with the flag of its first use, then shown each time with the current
     * flag.
     */
    private void onAdConfigLoaded(boolean flag, JSONObject jsonObject) {
        JSONObject adConfig = getAdConfig(true, jsonObject);
        boolean hasWindow = adConfig != null && adConfig.optBoolean("has_window");
        if (!hasWindow) {
            showWrongAnswerAd(flag);
        } else {
            if (rewardDialog == null) {
                rewardDialog = new RightAnswerDialog(getContext(), flag ? 1 : 0);
                rewardDialog.setProgressListener((int i) -> {
                    onDialogChoice(i);
                });
            }
            rewardDialog.showDialog(flag ? 1 : 0);
        }
    }

    private void onDialogChoice(int i) {
        // Choice 1 means true; any other value passes false on to the ad check.
        showWrongAnswerAd(i == 1);
    }

    private void onWithdrawRewardClosed() {
        // Called when the double-reward launcher closes; the quiz refreshes only if a refresh was
        // deferred.
        if (needsRefresh) {
            hideQuiz();
        }
    }

    private AnswerTrueDialog getWithdrawDialog() {
        // Built lazily and reused for every reward result.
        if (withdrawDialog == null) {
            withdrawDialog = new AnswerTrueDialog(getActivity());
        }
        return withdrawDialog;
    }

    private void setWithdrawTipsVisible(boolean b) {
        // The Lottie tip plays only when isLoading() is true and b is set, and only on the change
        // to visible, so repeated calls do not restart it; any other case stops and hides it if it
        // is showing.
        int visibility = withdrawTipsAnim.getVisibility();
        if (isLoading() && b) {
            if (visibility != View.VISIBLE) {
                withdrawTipsAnim.setVisibility(View.VISIBLE);
                withdrawTipsAnim.playAnimation();
            }
        } else if (visibility == View.VISIBLE) {
            withdrawTipsAnim.cancelAnimation();
            withdrawTipsAnim.setVisibility(View.GONE);
        }
    }

    private void toggleDanmu() {
        // Flips danmu visibility and swaps the switch icon to match.
        if (danmuView.getVisibility() != View.VISIBLE) {
            switchIcon.setImageResource(R.mipmap.iv_danmu_open);
            danmuView.setVisibility(View.VISIBLE);
        } else {
            switchIcon.setImageResource(R.mipmap.iv_danmu_close);
            danmuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Example: lastCoin 1200 and a new balance of 1500 give "+300", which animates after 2 s. Cash
     * "12.5" is split at the last dot into "12" at normal size and ".5" at 15 dp; with no dot, or
     * a dot at index 0, the text is set plainly.
     */
    private void onCoinUpdated(ApiResponse response) {
        if (response != null && response.ext != null) {
            int coinDelta = 0;
            if (lastCoin >= 0) {
                coinDelta = response.ext.getCoin() - lastCoin;
            }
            // Only gains are announced; a zero or negative delta just updates lastCoin.
            if (coinDelta > 0) {
                coinChangeText.setVisibility(View.INVISIBLE);
                coinChangeText.setText("+" + coinDelta);
                mainHandler.postDelayed(() -> {
                    playCoinAnimation();
                }, 2000L);
            }
            lastCoin = response.ext.getCoin();
            String cashStr = String.valueOf(response.ext.getCash());
            int dotIndex = cashStr.lastIndexOf(".");
            if (dotIndex > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(cashStr.substring(0, dotIndex));
                builder.append(cashStr.substring(dotIndex), new AbsoluteSizeSpan(15, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                moneyText.setText(builder);
            } else {
                moneyText.setText(cashStr);
            }
        }
    }

    private void observeCoins() {
        // Registers only when isLoading() is true, tied to the fragment view's lifecycle.
        if (isLoading()) {
            UserCenterViewModel.getInstance().observeWallet(fragmentRef.get().getViewLifecycleOwner(),
                    response -> onCoinUpdated(response));
        }
    }

    private void playCoinAnimation() {
        // Restarts the animation already attached to the view instead of attaching it again.
        if (coinChangeText.getAnimation() != null) {
            coinChangeText.getAnimation().start();
        } else {
            coinChangeText.startAnimation(coinChangeAnim);
        }
    }

    /**
     * When isLoading() is true it opens the double-reward flow with the coin amount and multiple
     * code, and its close callback may run the deferred refresh; otherwise it only runs a pending
     * refresh.
     */
    private void showDoubleRewardDialog(String s, int i, int i1, String s1) {
        if (isLoading()) {
            CoinRewardQuestionActivity.launch(getActivity(), i1, s1, () -> onWithdrawRewardClosed());
        } else if (needsRefresh) {
            hideQuiz();
        }
    }

    private void showCheckpointDialog() {
        // The confirm dialog appears only when progress has reached the round total, e.g.
        // checkpoint 10 of adRound 10.
        if (answerCheckpoint == adRound) {
            if (confirmDialog == null) {
                confirmDialog = new WithdrawalConfirmDialog(getActivity(), (di, i) -> {
                    onConfirmResult(di, i);
                });
            }
            confirmDialog.show();
        }
    }

    private void onProgressClicked() {
        openWithdrawPage();
    }

    private void onFeedbackClicked() {
        PageRouter.openFeedback(getActivity());
    }

    private void onWithdrawClicked() {
        openWithdrawPage();
        setWithdrawTipsVisible(false);
    }

    /**
     * Example: total 10, current 7 gives remain 3, shown in red between two fixed phrases, and
     * 70%. Remain 1 shows the last-question message; remain 0 or less shows the completion text,
     * starts the withdraw tip and shows 100%, so a total of 0 never reaches the division.
     */
    private void updateWithdrawProgress(int total, int current) {

        if (!isLoading()) {
            return;
        }

        String.format("updateWithdrawProgressInfo: [total:%d, curr:%d]", total, current);
        progressBar.setMax(total);
        progressBar.setProgress(current);
        int remain = total - current;
        if (remain <= 0) {
            checkpointsText.setText("恭喜可以提现啦");
            setWithdrawTipsVisible(true);
            progressText.setText("100%");
        } else {
            if (remain > 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder("还差");
                builder.append(String.valueOf(remain), new ForegroundColorSpan(Color.parseColor("#F02827")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("关提现");
                checkpointsText.setText(builder);
            } else {
                checkpointsText.setText("答对本题可提现");
            }
            // The percentage truncates: 2 of 3 gives 66%.
            int percent = (int) (((double) current / total) * 100);
            progressText.setText(percent + "%");
        }
    }

    private void onConfirmResult(DialogInterface di, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE and opens the withdraw page; any other button
        // starts the double-reward countdown if one is pending.
        if (-1 == i) {
            openWithdrawPage();
        } else {
            dismissWithdraw();
        }
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean b) {
        isWaiting = b;
    }

    /**
     * Grows the streak view unless a submit failed this question, then either asks the config for
     * the correct-answer window or goes straight to the ad check, both with true as the answer
     * result.
     */
    public void onCorrectAnswer(int totalAnswers, int consecutive) {
        if (!rewardAdShown) {
            consecutiveView.showCorrect();
        }
        if (withdrawWindowShown) {
            showCorrectWindow(true);
        } else {
            showWrongAnswerAd(true);
        }
    }

    /**
     * Resets the streak, submits a wrong answer with no ad data, and when isLoading() is true
     * fetches the config to decide whether to show the wrong-answer window.
     */
    public void onWrongAnswer(int totalAnswers, int consecutive) {
        if (!rewardAdShown) {
            consecutiveView.showWrong();
        }
        submitAnswerSilently(false);
        if (isLoading()) {
            ServiceManager.getConfigService().fetchConfig(config -> onWrongConfigLoaded(config));
        }
    }

    /**
     * Called per question: clears the failure flag and any pending double reward. An unanswered or
     * still-waiting question is submitted as wrong and counted in consecutiveWrong before the ad
     * check.
     */
    public void onAnswerFinished(boolean unanswered, QuizCardView panel) {
        rewardAdShown = false;
        if (needsRefresh) {
            doubleRewardView.hide();
        }
        needsRefresh = false;
        if (unanswered || isWaiting) {
            submitAnswerSilently(false);
            consecutiveWrong++;
            isWaiting = false;
        }
        // Example: wrongAdShowPerRound 3 and a third unanswered question in a row make result[1]
        // true, so handleWrongAnswerAd plays the wrong-answer ad and resets the counter.
        checkAdConditions(answerCount + 1, consecutiveWrong, result -> handleWrongAnswerAd(panel, result));
    }

    public void destroy() {
        // Releases the danmu renderer and detaches wallet observers registered with the fragment.
        if (danmuView != null) {
            danmuView.release();
        }
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (fragmentRef.get() != null) {
            UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(fragmentRef.get());
        }
    }

    private void updateProgressLayout(boolean success) {
        // Visible only when isLoading() is true and the index response carried progress data.
        progressLayout.setVisibility(isLoading() && success ? View.VISIBLE : View.INVISIBLE);
    }

    private void showWithdrawWindow() {
        // Created once; its next listener rebinds the views through bindViews.
        if (tipDialog == null) {
            tipDialog = new VideoAnswerWrongDialog(getActivity());
            tipDialog.setNextListener(() -> {
                onTipDismissed();
            });
        }
        tipDialog.show();
    }

    private void onTipDismissed() {
        showQuiz();
    }

    /**
     * result[0], the correct-ad eligibility, becomes the panel's relive flag and
     * withdrawWindowShown, which later steers onCorrectAnswer and the ad-code submission.
     */
    private void onTipResult(QuizCardView panel, boolean[] result) {
        if (panel != null) {
            panel.setRewardEnabled(result[0]);
        }
        withdrawWindowShown = result[0];
    }

    // result[0]: show the correct-answer ad, result[1]: show the wrong-answer ad
    private void handleWrongAnswerAd(QuizCardView panel, boolean[] result) {
        if (isLoading()) {
            // Posted to the main handler so the panel is updated on the main looper whichever
            // thread delivered the check.
            mainHandler.post(() -> onTipResult(panel, result));
        }
        if (result[1]) {
            // Cleared before the ad is requested, so counting restarts whether or not the video
            // plays.
            consecutiveWrong = 0;
            Activity activity = getActivity();
            boolean fullscreen = wrongFullscreenAd;
            AdLauncher.loadVideoAd(activity, fullscreen,
                    fullscreen ? "videoanswer_wrong_fullscreen" : "videoanswer_wrong_reward", new VideoShowListener() {
                        @Override
                        public void onVideoShow() {
                            // Any open dialogs are dismissed once the video shows.
                            DialogManager.getInstance().dismissAll(getActivity());
                        }

                        @Override
                        public void onResponse(boolean success, String feedId) {
                        }
                    });
        }
    }

    private void onWrongConfigLoaded(JSONObject config) {
        JSONObject wrongConfig = getAdConfig(false, config);
        // The wrong-answer window appears only when the "videoanswer_wrong" block sets
        // "has_window".
        if (wrongConfig != null && wrongConfig.optBoolean("has_window")) {
            showWithdrawWindow();
        }
    }

    private void showWrongAnswerAd(boolean z) {
        // Uses the next answer count, answerCount + 1, because the current answer has not been
        // counted yet.
        checkAdConditions(answerCount + 1, consecutiveWrong,
                result -> showCorrectReward(z, result));
    }

    private void showCorrectReward(boolean isCorrect, final boolean[] result) {
        // With the correct-ad flag set, the answer is submitted only after the video responds;
        // otherwise it is submitted straight away with no ad data.
        if (result[0]) {
            Activity activity = getActivity();
            boolean fullscreen = fullscreenAd;
            AdLauncher.loadVideoAd(
                    activity, fullscreen, fullscreen ? "videoanswer_correct_fullscreen" : "videoanswer_correct_reward",
                    new VideoShowListener() {
                        @Override
                        public void onVideoShow() {
                            DialogManager.getInstance().dismissAll(getActivity());
                        }

                        @Override
                        public void onResponse(boolean b, String s) {
                            if (rewardDialog != null) {
                                rewardDialog.dismiss();
                            }
                            if (b) {
                                // The ad code is reported only when it is non-empty and the
                                // withdraw window flag is set; type 5 is used for fullscreen and 4
                                // for reward, and an id of -1 from AdConfigProvider means none, so
                                // the plain submit is used.
                                if (!QfqStringUtil.isStringEmpty(s) && withdrawWindowShown) {
                                    int type = fullscreenAd ? 5 : 4;
                                    int adId = AdConfigProvider.getAdId(type);
                                    if (adId != -1) {
                                        submitAnswer(isCorrect, false, s, adId, type);
                                    } else {
                                        submitAnswerSilently(isCorrect);
                                    }
                                } else {
                                    submitAnswerSilently(isCorrect);
                                }
                            } else {
                                if (VideoAnswerView.this.isLoading()) {
                                    ToastUtil.showShort(getActivity(), "获取奖励失败，请稍后再试");
                                }
                                // A failed video counts as a skipped wrong answer; skipped makes
                                // submitAnswer schedule the quiz refresh even though the answer is
                                // not right.
                                submitAnswer(false, true, null, null, null);
                            }
                        }
                    });
        } else {
            submitAnswerSilently(isCorrect);
        }
    }

    /**
     * min and max are the answer count and consecutive-unanswered count from checkAdConditions.
     * Reads both config blocks into the threshold and ad-type fields, then reports which ads are
     * due.
     */
    private void applyAdConfig(AdShowCallback authApi, int min, int max, JSONObject config) {
        JSONObject correctConfig = getAdConfig(true, config);
        if (correctConfig != null) {
            adShowPerRound = correctConfig.optInt("adshow_per_round", -1);
            fullscreenAd = correctConfig.optInt("ad_type") == 1;
            doubleAdEnabled = correctConfig.optInt("doublead_type") == 1;
            doubleRewardEnabled = correctConfig.optBoolean("double_reward") && isLoading();
            // When the A/B flag is on, fullscreen is forced. Otherwise roll is 0..99 and the
            // configured type is kept when roll + 1 <= ratio: with ratio 70, rolls 0..69 keep it
            // and rolls 70..99 flip it; the default ratio 100 never flips.
            if (AbTestManager.isEnabled(getContext())) {
                fullscreenAd = true;
            } else {
                int roll = random.nextInt(100);
                int ratio = correctConfig.optInt("ad_ratio", 100);
                if (roll + 1 > ratio) {
                    fullscreenAd = !fullscreenAd;
                }
            }
        }
        JSONObject wrongConfig = getAdConfig(false, config);
        if (wrongConfig != null) {
            wrongAdShowPerRound = wrongConfig.optInt("adshow_per_round", -1);
            wrongFullscreenAd = wrongConfig.optInt("ad_type") == 1;
            if (AbTestManager.isEnabled(getContext())) {
                wrongFullscreenAd = true;
            } else {
                int roll = random.nextInt(100);
                int ratio = wrongConfig.optInt("ad_ratio", 100);
                if (roll + 1 > ratio) {
                    wrongFullscreenAd = !wrongFullscreenAd;
                }
            }
        }
        if (authApi != null) {
            // A missing block leaves its threshold at -1, which any count passed here meets, so
            // that ad is reported as due.
            boolean correctShow = min >= adShowPerRound;
            boolean wrongShow = max >= wrongAdShowPerRound;
            authApi.check(correctShow, wrongShow);
        }
    }

    // Picks the "videoanswer_correct" or "videoanswer_wrong" block of the "ad_config" section
    private JSONObject getAdConfig(boolean correct, JSONObject config) {
        JSONObject adConfig;
        // A null config or a missing "ad_config" section yields null, which callers treat as no
        // window and no settings.
        if (config != null) {
            adConfig = config.optJSONObject("ad_config");
        } else {
            adConfig = null;
        }
        return adConfig != null ? adConfig.optJSONObject(correct ? "videoanswer_correct" : "videoanswer_wrong") : null;
    }

    private void submitAnswerSilently(boolean flag) {
        // Submits with no ad code, ad id or ad type, and not marked as skipped.
        submitAnswer(flag, false, null, null, null);
    }

    private void submitAnswer(boolean isRight, boolean skipped, String adCode, Integer adId, Integer adType) {
        HttpRequest request = HttpRequest.createSync(ApiHost.getApi4Url(), "video-question/answer");
        HttpRequest withParams = request.addParam("isRight", isRight ? 1 : 0).addParam("adCode", adCode).addParam("tadc", adId)
                .addParam("adtype", adType);
        // isSkipAddCoin is 1 while the ad SDK reports not ready.
        withParams.addParam("isSkipAddCoin", !AdSdkManager.getInstance().getInitFlagRef().get() ? 1 : 0).execute(new HttpRequest.Callback<UserAssets>(UserAssets.class) {
            private void refreshQuestion() {
                VideoAnswerView.this.hideQuiz();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Marks the failure so answer events leave the streak view alone until
                // onNewQuestion clears it, then hands off to onSubmitFailed.
                rewardAdShown = true;
                ToastUtil.showShort(VideoAnswerView.this.getContext(), message);
                VideoAnswerView.this.onAnswerSubmitted();
            }

            @Override
            public void onSuccess(UserAssets result) {
                // A null result still refreshes views, with 0 yuanbao.
                int yuanbao;
                if (result == null) {
                    yuanbao = 0;
                } else {
                    yuanbao = result.getYuanbao();
                }
                if (VideoAnswerView.this.isLoading()) {
                    UserAssets.Multiple multiple;
                    if (result != null) {
                        multiple = result.getMultiple();
                    } else {
                        multiple = null;
                    }
                    if (multiple != null) {
                        doubleRewardView.setRewardInfo(result.getCoin(), multiple.multiplecode, doubleAdEnabled);
                    } else {
                        doubleRewardView.hide();
                    }
                    // A refresh is deferred only for a right, not-skipped answer with double
                    // reward enabled, no withdraw window, and a non-empty multiple code; this
                    // check runs only when isLoading() is true, otherwise the value cleared in
                    // onNewQuestion stays.
                    needsRefresh = !withdrawWindowShown && isRight && !skipped && doubleRewardEnabled && multiple != null
                            && !TextUtils.isEmpty(multiple.multiplecode);
                }
                if (isRight && result != null) {
                    // Round counter wraps: adShowPerRound 3 and answerCount 2 give 3 >= 3, so it
                    // resets to 0; answerCount 1 becomes 2. With the threshold still -1 it always
                    // resets.
                    if (answerCount + 1 >= adShowPerRound) {
                        answerCount = 0;
                    } else {
                        answerCount++;
                    }
                    MMKV.defaultMMKV().encode("video_show_answer_count", answerCount);
                    NumberFormat numberInstance = NumberFormat.getNumberInstance();
                    numberInstance.setMaximumFractionDigits(2);
                    numberInstance.setMinimumFractionDigits(2);
                    // Progress advances locally without waiting for the next index response.
                    answerCheckpoint++;
                    updateWithdrawProgress(adRound, answerCheckpoint);
                    // Coins are shown in yuan with two decimals: 1500 coins gives 1500 / 10000.0 =
                    // 0.15, formatted as "0.15元" in the default locale.
                    String amount = numberInstance.format(result.getCoin() / 10000.0) + "元";
                    // A pending double reward opens the double-reward flow unless progress already
                    // exceeds its total; the flag is consumed either way.
                    if (AnswerSession.pendingDoubleReward) {
                        if (mindrawBean != null && mindrawBean.getAdditional() != null
                                && mindrawBean.getAdditional().getProgress() != null
                                && mindrawBean.getAdditional().getProgress().getCurrent()
                                > mindrawBean.getAdditional().getProgress().getTotal()) {
                            showRewardResult(amount, yuanbao);
                        } else {
                            showDoubleRewardDialog(amount, yuanbao, result.getCoin(),
                                    result != null && result.getMultiple() != null
                                            ? result.getMultiple().multiplecode : null);
                        }
                        AnswerSession.pendingDoubleReward = false;
                    } else {
                        showRewardResult(amount, yuanbao);
                    }
                    if (VideoAnswerView.this.isLoading()) {
                        YuanBaoWithdrawView.addYuanBao(yuanbao);
                    }
                    QfqStatistics statistics = QfqStatistics.create("videoAnswer")
                            .params("videoAnswer_coin", UserCenterViewModel.getInstance().getCoin())
                            .params("videoAnswer_checkPoints", answerCount)
                            .params("videoAnswer_trueAnswer", answerCheckpoint);
                    statistics.send();
                }
                // Otherwise the refresh waits for the double-reward view or the deferred paths.
                if ((isRight || skipped) && !needsRefresh) {
                    mainHandler.postDelayed(() -> refreshQuestion(), 1000L);
                }
            }
        });
    }

    /**
     * With isLoading() false, both ads are reported as not due. Once both thresholds are known,
     * the counts are compared directly, e.g. adShowPerRound 5 and total 5 make the correct-answer
     * ad due; otherwise the config is fetched and applyAdConfig stores the thresholds for later
     * calls.
     */
    private void checkAdConditions(int total, int consecutive, AdShowCallback authApi) {
        if (!isLoading()) {
            if (authApi != null) {
                authApi.check(false, false);
            }
            return;
        }
        if (adShowPerRound != -1 && wrongAdShowPerRound != -1) {
            if (authApi != null) {
                boolean correctShow = total >= adShowPerRound;
                boolean wrongShow = consecutive >= wrongAdShowPerRound;
                authApi.check(correctShow, wrongShow);
            }
        } else {
            ServiceManager.getConfigService().fetchConfig((JSONObject config) -> {
                applyAdConfig(authApi, total, consecutive, config);
            });
        }
    }

    private void showCorrectWindow(boolean correct) {
        // The config is fetched again on each call, so the window decision follows the latest
        // "has_window" value.
        ServiceManager.getConfigService().fetchConfig((JSONObject config) -> {
            onAdConfigLoaded(correct, config);
        });
    }

    /**
     * The item is returned before its avatar exists; the 29 dp avatar is loaded asynchronously,
     * centre-cropped and rounded to 14 dp, and assigned to item.icon when the bitmap arrives.
     */
    private RenderItem buildDanmuItem(String text, String avatarUrl) {
        RenderItem item = new RenderItem();
        item.setType(1);
        item.setSpeed(50);
        item.setTouchable(true);
        item.subtitleSize = DimenUtils.spToPx(getActivity(), 14);
        item.subtitleColor = ContextCompat.getColor(getActivity(), cn.widget.sdk.R.color.white);
        item.drawable = ContextCompat.getDrawable(getActivity(), R.drawable.bg_danmu_item);
        item.padTop = DimenUtils.dpToPx(getActivity(), 2);
        item.padBottom = DimenUtils.dpToPx(getActivity(), 2);
        item.paddingStart = DimenUtils.dpToPx(getActivity(), 6);
        item.paddingEnd = DimenUtils.dpToPx(getActivity(), 6);
        item.gap = DimenUtils.dpToPx(getActivity(), 20);
        item.iconWidth = DimenUtils.dpToPx(getActivity(), 29);
        item.iconSize = DimenUtils.dpToPx(getActivity(), 29);
        item.subtitle = text;
        RequestBuilder<Bitmap> request = Glide.with(getContext()).asBitmap().load(avatarUrl);
        RequestOptions options = new RequestOptions();
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        int radius = DimenUtils.dpToPx(getActivity(), 14);
        transformations[1] = new RoundedCorners(radius);
        RequestBuilder<Bitmap> roundedRequest = request.apply(options.transform(transformations));
        int width = DimenUtils.dpToPx(getActivity(), 29);
        int height = DimenUtils.dpToPx(getActivity(), 29);
        roundedRequest.into(new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                item.icon = bitmap;
            }
        });
        return item;
    }

    /**
     * Opens the withdraw H5 page in WebActivity through the fragment with request code 200, so the
     * result comes back to the fragment's onActivityResult.
     */
    private void openWithdrawPage() {
        NavBarStyle pageConfig = new NavBarStyle().setPenetrable(true).setTargetClass(WebActivity.class)
                .setUrl(ApiHost.getBaseUrl() + "account/videowithdraw");
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", pageConfig.getUrl());
        bundle.putString("ext_webView_pageconfig", pageConfig.toString());
        bundle.putBoolean("ext_load_withdraw_video", true);
        Intent intent = new Intent(getActivity(), pageConfig.getTargetClass());
        intent.putExtras(bundle);
        fragmentRef.get().startActivityForResult(intent, 200, null);
    }

    public void showRewardResult(String amount, int yuanbao) {
        // With isLoading() true, the reward dialog shows and its close callback may open the
        // checkpoint dialog; away from the checkpoint, the double-reward countdown starts at once.
        if (isLoading()) {
            getWithdrawDialog().showWithListener(amount, yuanbao, () -> showCheckpointDialog());
            if (answerCheckpoint != adRound) {
                dismissWithdraw();
            }
        } else if (answerCheckpoint == adRound) {
            // With isLoading() false and progress complete, the fragment receives code 200 with
            // result 0 (Activity.RESULT_CANCELED), the same path as returning from the withdraw
            // page.
            fragmentRef.get().onActivityResult(200, 0, null);
        }
    }

    public void dismissWithdraw() {
        // The countdown's timeout or claim callbacks then run the deferred refresh.
        if (needsRefresh) {
            doubleRewardView.show();
        }
    }

    public void requestQuestionIndex(int questionType, HttpRequest.Callback<RewardInfo> callback) {
        // A call made while a request is in flight is dropped and its callback is never invoked.
        if (!answerReady) {
            return;
        }
        answerReady = false;
        HttpRequest request = HttpRequest.createAsync(ApiHost.getApi4Url(), "video-question/index");
        if (questionType > 0) {
            request.addParam("questiontype", questionType);
        }
        request.execute(new HttpRequest.Callback<RewardInfo>(RewardInfo.class) {
            private void addDanmuItems(RewardInfo data) {
                for (int i = 0; i < data.getDrawlist().size(); i++) {
                    RewardInfo.DrawlistBean bean = data.getDrawlist().get(i);
                    // The loop stops at the first entry missing a picture or name, so entries
                    // after it are not added.
                    if (TextUtils.isEmpty(bean.getPic()) || TextUtils.isEmpty(bean.getName())) {
                        return;
                    }
                    String text = "  " + bean.getName() + " 提现" + bean.getMoney() + "元";
                    RenderItem item = buildDanmuItem(text, bean.getPic());
                    danmuView.addItem(item);
                }
            }

            @Override
            public void onSuccess(RewardInfo data) {
                // Responses arriving after the host is destroyed are ignored, including the
                // caller's callback.
                if (VideoAnswerView.this.isDestroyed()) {
                    return;
                }
                RewardInfo.YuanBaoBean bean;
                if (data == null) {
                    bean = null;
                } else {
                    bean = data.getYuanbaoEntity();
                }
                if (yuanBaoWithdrawView != null) {
                    if (bean == null) {
                        yuanBaoWithdrawView.updateYuanBao(0, 0);
                    } else {
                        yuanBaoWithdrawView.updateYuanBao(bean.yuanBaoAmount, bean.yuanbaodraw);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
                if (data != null) {
                    // The feed is filled only once, while the danmu view has not started; posting
                    // to the view adds items on its UI thread.
                    if (VideoAnswerView.this.isLoading() && data.getDrawlist() != null && !data.getDrawlist().isEmpty()
                            && !danmuView.isAddDanMu()) {
                        danmuView.post(() -> addDanmuItems(data));
                    }
                    mindrawBean = data.getMindraw();
                    // Progress comes from the mindraw block only when cointype is 1; current and
                    // total replace answerCheckpoint and the static adRound.
                    if (mindrawBean != null && mindrawBean.getAdditional() != null
                            && mindrawBean.getAdditional().cointype == 1) {
                        if (mindrawBean.getAdditional().getProgress() != null) {
                            answerCheckpoint = mindrawBean.getAdditional().getProgress().getCurrent();
                            adRound = mindrawBean.getAdditional().getProgress().getTotal();
                            updateWithdrawProgress(mindrawBean.getAdditional().getProgress().getTotal(),
                                    mindrawBean.getAdditional().getProgress().getCurrent());
                            updateProgressLayout(true);
                            // The first-answer guide opens once, and its pending flag is cleared
                            // first.
                            if (FirstAnswerGuideActivity.shown) {
                                FirstAnswerGuideActivity.shown = false;
                                VideoAnswerView.this.getActivity()
                                        .startActivity(new Intent(VideoAnswerView.this.getContext(), FirstAnswerGuideActivity.class));
                            }
                        } else {
                            updateProgressLayout(false);
                        }
                    } else {
                        updateProgressLayout(false);
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Reopens the loadQuestion guard once the request finishes.
                answerReady = true;
            }
        });
    }

    private void bindClickListeners() {
        // Withdraw text, danmu switch and progress area get their click handlers; the progress
        // area is looked up again by id.
        QfqFunctionUtil.setClickEvent(withdrawText, () -> onWithdrawClicked());
        QfqFunctionUtil.setClickEvent(switchIcon, () -> toggleDanmu());
        QfqFunctionUtil.setClickEvent(findView(R.id.ll_progress), () -> onProgressClicked());
    }
}
