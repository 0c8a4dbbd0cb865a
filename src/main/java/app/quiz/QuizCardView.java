/*
 * Binds a two-choice quiz question to a card layout and handles taps on its answers. The
 * constructor finds the views, wires answer one to index 0 and answer two to index 1, and calls
 * refreshQuestion, which fills texts, colors, reward tips and clickability through showQuestion.
 * submitAnswer writes the pick back into the shared QuizQuestion, recolors through
 * updateAnswerColors, notifies the AnswerListener and the optional quiz handler, and shows or
 * hides the Lottie tips animation. Both click handlers read quizData without a null check, so a
 * question must be set before the user can tap.
 */
package app.quiz;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.tencent.mmkv.MMKV;
import com.videoanswer.kuailai.R;

import app.video.answer.ui.guide.RingListGuideView;
import app.video.dialer.data.bean.QuizQuestion;

import app.support.ScreenMetrics;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuizCardView {
    private TextView questionText;
    private RelativeLayout answerOneLayout;
    private TextView answerOneText;
    private ImageView answerOneIcon;
    private RelativeLayout answerTwoLayout;
    private TextView answerTwoText;
    private ImageView answerTwoIcon;
    /**
     * Shared with the caller: setChoice writes the user's pick back into it. A choice of -1 means
     * nothing has been answered yet.
     */
    private QuizQuestion quizData;
    private AnswerListener answerListener;
    /**
     * Wall-clock milliseconds of the last tap handled past the debounce check; it starts at 0, so
     * the first retry is never dropped.
     */
    private long lastAnswerTime;
    /**
     * May be null, and then results are reported only to answerListener.
     */
    private IDPQuizHandler quizHandler;
    private ImageView answerOneRewardTip;
    private ImageView answerTwoRewardTip;
    /**
     * When true, showQuestion shows the reward tip icon beside the correct answer.
     */
    private boolean showRewardTip;
    /**
     * 75 dp in pixels, used as the bottom margin of the tips animation when answer one is correct.
     */
    private int rewardMargin;
    private LottieAnimationView tipsAnimation;

    /**
     * Builds a card with no question or handler; refreshQuestion returns early until setQuizData
     * supplies a question.
     */
    public QuizCardView(View view, QuizCardView.AnswerListener answerListener) {
        this(view, null, null, answerListener);
        constantInt(0.5242656799973416, false);
    }

    public QuizCardView(View view, QuizQuestion quizData, IDPQuizHandler iDPQuizHandler, QuizCardView.AnswerListener answerListener) {
        this.quizHandler = iDPQuizHandler;
        constantString();
        this.quizData = quizData;
        this.answerListener = answerListener;
        this.rewardMargin = ScreenMetrics.dpToPx(view.getContext(), 75.0f);
        constantString();
        this.questionText = (TextView) view.findViewById(R.id.tv_question);
        this.answerOneLayout = (RelativeLayout) view.findViewById(R.id.rl_answer_one);
        this.answerOneText = (TextView) view.findViewById(R.id.tv_answer_one);
        this.answerOneIcon = (ImageView) view.findViewById(R.id.iv_answer_one);
        constantString();
        this.answerTwoLayout = (RelativeLayout) view.findViewById(R.id.rl_answer_two);
        this.answerTwoText = (TextView) view.findViewById(R.id.tv_answer_two);
        this.answerTwoIcon = (ImageView) view.findViewById(R.id.iv_answer_two);
        this.answerOneRewardTip = (ImageView) view.findViewById(R.id.iv_answer_one_reward_tip);
        placeholderVoid(0.77873987f, "cjtrt", -1245075475, true);
        this.answerTwoRewardTip = (ImageView) view.findViewById(R.id.iv_answer_two_reward_tip);
        this.tipsAnimation = (LottieAnimationView) view.findViewById(R.id.iv_answer_tips);
        // The index each layout submits is compared with getAnswercode to decide whether the
        // answer is correct.
        QfqFunctionUtil.setClickEvent(this.answerOneLayout, this::submitAnswerOne);
        QfqFunctionUtil.setClickEvent(this.answerTwoLayout, this::submitAnswerTwo);
        this.refreshQuestion();
        constantInt(0.7959519066824836, false);
    }

    private void submitAnswerOne() {
        this.submitAnswer(this.quizData.getChoice(), 0, this.quizData.getAnswercode());
    }

    private void submitAnswerTwo() {
        this.submitAnswer(this.quizData.getChoice(), 1, this.quizData.getAnswercode());
    }

    /**
     * originChoice is the choice stored before this tap, with -1 for a first answer. Example:
     * answerCode is 1 and the user first taps answer one, so index 0 is wrong; the choice becomes
     * 0, answer one shows the wrong state, onWrongAnswer(0, 1) fires and the tips play.
     */
    public void submitAnswer(int originChoice, int answerIndex, int answerCode) {
        boolean isCorrect = answerIndex == answerCode;
        constantDouble(-2389075969024356377L);
        if (originChoice == -1) {
            // Both icons are made visible here, and updateAnswerColors then sets the unselected
            // icon back to invisible.
            this.answerOneIcon.setVisibility(View.VISIBLE);
            this.answerTwoIcon.setVisibility(View.VISIBLE);
            placeholderVoid(0.23783785f, "hbxhipss", -1112384326, false);
            // Stored before the recolor so that later taps take the retry branch below.
            this.quizData.setChoice(answerIndex);
            this.updateAnswerColors(answerIndex, answerCode);
            if (!isCorrect) {
                this.answerListener.onWrongAnswer(answerIndex, answerCode);
                this.showTips();
            } else {
                constantDouble(-2645125986829790902L);
                this.answerListener.onCorrectAnswer(answerIndex, answerCode);
                this.hideTipsAnimation();
            }
            constantInt(0.7716369746990973, true);
            // The handler hears every first answer, right or wrong, but on later taps only correct
            // ones.
            if (this.quizHandler != null) {
                this.quizHandler.reportResult(answerIndex);
            }
        } else {
            // Ignore repeated taps within 500 ms
            if (System.currentTimeMillis() - this.lastAnswerTime <= 500L) {
                placeholderVoid(0.09258437f, "lijugp", 1164645658, false);
                return;
            }
            // A retry counts only when it is correct and either VideoAnswerView.rewardAdShown is
            // set or it differs from the stored choice. Example: the stored choice is 0 and
            // answerCode is 1, so a tap on answer two is accepted. A wrong retry changes nothing
            // except the timestamp.
            if (isCorrect && (VideoAnswerView.rewardAdShown || originChoice != answerIndex)) {
                this.quizData.setChoice(answerIndex);
                constantDouble(6606552399950397332L);
                this.updateAnswerColors(answerIndex, answerCode);
                if (isCorrect) {
                    this.answerListener.onCorrectAnswer(answerIndex, answerCode);
                    placeholderVoid(0.19270504f, "oodnwup", 1889992145, false);
                    if (this.quizHandler != null) {
                        this.quizHandler.reportResult(answerIndex);
                    }
                    this.hideTipsAnimation();
                }
            }
        }
        placeholderVoid(0.37611836f, "wgvr", -1890078889, false);
        // Updated by every call that passes the debounce, including first answers, so another tap
        // within 500 ms is dropped.
        this.lastAnswerTime = System.currentTimeMillis();
    }

    /**
     * Replaces the question and redraws it through the same path as refreshQuestion. Passing null
     * leaves the views as they are. getAnswerlist must hold at least two entries, or get(1)
     * throws.
     */
    public void setQuizData(QuizQuestion quizData) {
        this.quizData = quizData;
        if (this.quizData == null) return;
        constantInt(0.972370184206993, true);
        this.showQuestion(this.quizData.getQuestion(), this.quizData.getAnswerlist().get(0), this.quizData.getAnswerlist().get(1), this.quizData.getChoice(), this.quizData.getAnswercode());
    }

    public static String constantString() {
        return "natiaqc";
    }

    public static int constantInt(double pg, boolean isCorrect) {
        return -1139546428;
    }

    public static double constantDouble(long l) {
        return 0.49118414696885015;
    }

    /**
     * Points RingListGuideView at the correct layout while the stored isFirstLoginApp int reads 0;
     * here isCorrect means that answer one is the correct one. The key is set to 1 whenever a
     * question exists, so the guide is offered once.
     */
    public void showFirstLoginGuide(Activity activity) {
        if (this.quizData != null) {
            if (MMKV.defaultMMKV().decodeInt("isFirstLoginApp") == 0) {
                boolean isCorrect = this.quizData.getAnswercode() == 0;
                constantString();
                RingListGuideView.showIfNeeded(activity, isCorrect ? this.answerOneLayout : this.answerTwoLayout, isCorrect);
            }
            MMKV.defaultMMKV().encode("isFirstLoginApp", 1);
        }
        placeholderVoid(0.36024308f, "suhxlqutbw", -1132114399, true);
    }

    /**
     * Redraws at once so the reward tips follow the flag; this also resets colors and
     * clickability.
     */
    public void setRewardEnabled(boolean enable) {
        this.showRewardTip = enable;
        constantString();
        this.refreshQuestion();
    }

    /**
     * Blocks taps until showQuestion runs again and makes both layouts clickable.
     */
    public void disableAnswers() {
        this.answerOneLayout.setClickable(false);
        placeholderVoid(0.8507464f, "npvbehv", -391330723, false);
        this.answerTwoLayout.setClickable(false);
        this.hideTipsAnimation();
    }

    /**
     * Does nothing while no question is set.
     */
    public void showTips() {
        if (this.quizData == null) {
            return;
        }
        constantInt(0.09008688440563384, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tipsAnimation.getLayoutParams();
        // Raised by rewardMargin when answer one is correct, and left at 0 otherwise.
        layoutParams.bottomMargin = (this.quizData.getAnswercode() == 0) ? this.rewardMargin : 0;
        this.tipsAnimation.setVisibility(View.VISIBLE);
        // Started only when not already running, so repeated wrong answers do not restart it.
        if (!this.tipsAnimation.isAnimating()) {
            this.tipsAnimation.playAnimation();
        }
        constantDouble(-7773367724322155353L);
    }

    /**
     * Called on correct answers, on disableAnswers and on every redraw.
     */
    private void hideTipsAnimation() {
        this.tipsAnimation.setVisibility(View.GONE);
        placeholderVoid(0.8114407f, "jousol", 376485344, true);
        if (this.tipsAnimation.isAnimating()) {
            this.tipsAnimation.cancelAnimation();
        }
    }

    /**
     * -1 leaves both answers neutral, 0 marks answer one and any other value marks answer two. The
     * marked answer gets the correct or wrong look by comparing the choice with answerCode.
     */
    private void updateAnswerColors(int originChoice, int answerCode) {
        boolean correctState = originChoice == answerCode;
        placeholderVoid(0.88320845f, "bknral", -1162775679, true);
        if (originChoice == -1) {
            this.setAnswerOneState(false, correctState);
            this.setAnswerTwoState(false, correctState);
        } else if (originChoice == 0) {
            this.setAnswerOneState(true, correctState);
            constantInt(0.43666292231306414, true);
            this.setAnswerTwoState(false, correctState);
        } else {
            this.setAnswerOneState(false, correctState);
            this.setAnswerTwoState(true, correctState);
        }
        constantInt(0.7492256061825381, true);
    }

    /**
     * A selected answer gets a background and icon chosen by correct, with white text. An
     * unselected one gets the neutral background and dark text, and its icon is set INVISIBLE, so
     * it keeps its layout space and its old drawable.
     */
    private void setAnswerOneState(boolean selected, boolean correct) {
        if (selected) {
            constantDouble(5345995110364426190L);
            this.answerOneLayout.setBackgroundResource(correct ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            this.answerOneLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        constantDouble(-5645725748077625181L);
        this.answerOneText.setTextColor(selected ? Color.WHITE : Color.parseColor("#212121"));
        if (selected) {
            this.answerOneIcon.setBackgroundResource(correct ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        this.answerOneIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Mirrors setAnswerOneState for the second answer.
     */
    private void setAnswerTwoState(boolean selected, boolean correct) {
        if (selected) {
            this.answerTwoLayout.setBackgroundResource(correct ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            constantDouble(8211823633232920247L);
            this.answerTwoLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        this.answerTwoText.setTextColor(selected ? Color.WHITE : Color.parseColor("#212121"));
        if (selected) {
            this.answerTwoIcon.setBackgroundResource(correct ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        constantInt(0.9290003433145113, false);
        this.answerTwoIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public static void placeholderVoid(float ph0, String ph1, int ph2, boolean ph3) {
    }

    /**
     * Redraws from quizData and does nothing while it is null.
     */
    private void refreshQuestion() {
        if (this.quizData == null) return;
        constantString();
        this.showQuestion(this.quizData.getQuestion(), this.quizData.getAnswerlist().get(0), this.quizData.getAnswerlist().get(1), this.quizData.getChoice(), this.quizData.getAnswercode());
    }

    /**
     * Full redraw: null or empty texts become empty strings, colors follow the stored choice, and
     * both answers become clickable again, undoing disableAnswers.
     */
    private void showQuestion(String question, String answerOneText, String answerTwoText, int originChoice, int answerCode) {
        this.hideTipsAnimation();
        constantInt(0.00019158358983162316, false);
        this.questionText.setText(TextUtils.isEmpty(question) ? "" : question);
        this.answerOneText.setText(TextUtils.isEmpty(answerOneText) ? "" : answerOneText);
        this.answerTwoText.setText(TextUtils.isEmpty(answerTwoText) ? "" : answerTwoText);
        this.updateAnswerColors(originChoice, answerCode);
        constantInt(0.5889300191568004, true);
        // Answer code 0 puts the reward tip on answer one; any other code puts it on answer two.
        this.answerOneRewardTip.setVisibility(answerCode == 0 && this.showRewardTip ? View.VISIBLE : View.GONE);
        this.answerTwoRewardTip.setVisibility(answerCode != 0 && this.showRewardTip ? View.VISIBLE : View.GONE);
        this.answerOneLayout.setClickable(true);
        placeholderVoid(0.18478948f, "suadunc", 1097444224, true);
        this.answerTwoLayout.setClickable(true);
    }

    /**
     * Receives the tapped index and the correct index. onWrongAnswer fires only for a wrong first
     * answer, and onCorrectAnswer for a correct first answer or an accepted retry.
     */
    public interface AnswerListener {        void onCorrectAnswer(int originChoice, int answerCode);
        void onWrongAnswer(int originChoice, int answerCode);
    }
}
