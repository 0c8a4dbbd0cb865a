/*
 * Runs a full-screen video quiz feed on top of a base draw-video fragment, keeping per-question
 * state keyed by the group id read from each bound quiz's extras. The quiz listener builds a
 * QuizQuestion and a QuizCardView for each bound question, and starts a six-second auto-answer
 * timer when an unanswered question's video plays. On each page change it tells the
 * VideoAnswerView presenter whether the previous answer was wrong. The handler, presenter and
 * auto-skip task exist only after loadDrawWidget finds a draw widget, and a serial queue runs one
 * delayed UI task at a time.
 */
package app.video.answer.ui.question.videoshow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.answer.video.widget.FloatPacketView;
import app.video.dialer.data.bean.QuizQuestion;

import app.usercenter.UserCenterViewModel;

import ad.bridge.AdHelper;

import startup.InitOptions;

import app.service.ServiceManager;

import app.quiz.QuizCardView;
import app.quiz.VideoAnswerView;

import listener.DrawQuizListener;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 穿山甲视频问答页面
 */
public class VideoAnswerQuizFragment extends DrawVideoFullScreenQuizFragment {
    /**
     * Receives answer results and drives page advance; created in initAnswerPresenter only once
     * the draw widget exists.
     */
    private VideoAnswerView answerPresenter;
    private Handler handler;
    private Runnable autoSkipTask;
    /**
     * One entry per bound question, keyed by group id; a choice of -1 means the question is still
     * unanswered.
     */
    private Map<String, QuizQuestion> choices;
    private Map<String, QuizCardView> quizViews;
    /**
     * Group id of the page now on screen, set in onQuizFinished; it stays null until the first
     * page change.
     */
    private String groupId;
    /**
     * FIFO queue: the head task stays in the list while it runs and is removed only in
     * pendingTasksFinish.
     */
    private List<Runnable> pendingTasks;
    private int queueState;
    private static final int QUEUE_IDLE = 0;
    private static final int QUEUE_EXECUTING = 1;

    private void openChatList(View view) {
        ServiceManager.getInstance();
        // Builds the chat-list address from the activity service's source tag; this is the click
        // handler of the float packet view.
        ServiceManager.getActivityService().init(this.getApplicationContext(), new InitOptions().withUrl(ServiceManager.getActivityService().getSourceTag() + "luckygroup/chat/list2"));
    }

    public static VideoAnswerQuizFragment newInstance2() {
        return new VideoAnswerQuizFragment();
    }

    public VideoAnswerQuizFragment() {
        this.pendingTasks = new ArrayList<>();
        this.queueState = QUEUE_IDLE;
        this.choices = new HashMap<>();
        this.quizViews = new HashMap<>();
    }

    @Override
    public int getContentLayoutId() {
        return com.videoanswer.kuailai.R.layout.video_answer_4_fragment_csj_video_show;
    }

    public View findToolbarView() {
        View toolBar = findViewById(cn.widget.sdk.R.id.ll_toolbar);
        // Falls back to the whole content view when the layout has no toolbar, so the status-bar
        // padding still lands on something.
        if(toolBar == null) {
            toolBar = contentView;
        }
        return toolBar;
    }

    @Override
    public void onCreateView(Bundle view) {
        super.onCreateView(view);

        // Runs after super because the views it looks up exist only once the base class has
        // inflated the layout.
        applyTopPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAnswerView();
    }

    private void applyTopPadding() {
        View toolbar = findToolbarView();
        applyStatusBarPadding(toolbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(handler != null) {
            // Passing null drops every pending callback, including auto-skip, queue steps and the
            // delayed next-question step, so none of them fires after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if(answerPresenter != null) {
            answerPresenter.destroy();
        }
    }

    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);
        // On becoming visible, resumes the current card and restarts the queue, which
        // hasRunnableTask leaves idle while the fragment is hidden.
        resumeCurrentQuiz();
        if(isVisible) {
            scheduleTask();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 refreshes the answer view and reloads the presenter.
        if(requestCode == 200) {
            refreshAnswerView();
            answerPresenter.onLoginSuccess();
        }
    }

    private void refreshAnswerView() {
        if(answerPresenter != null) {
            answerPresenter.requestQuestionIndex(0, null);
        }
    }

    private void resumeCurrentQuiz() {
        // Resumes only when the fragment is alive, visible and data is ready, and only if a card
        // is bound for the current group id.
        if(!isFragmentDestory() && isVisible && isDataReady()) {
            if(!TextUtils.isEmpty(groupId) && quizViews.containsKey(groupId)) {
                quizViews.get(groupId).showFirstLoginGuide(getActivity());
            }
        }
    }

    private boolean isDataReady() {
        return AdHelper.isLoggedIn();
    }

    private void removeFromContent(View content) {
        if(contentView != null && content != null) {
            ((ViewGroup) contentView).removeView(content);
        }
    }

    private void initAnswerPresenter() {
        // Anonymous presenter that hands view lookup, activity, context, view removal and
        // readiness checks back to this fragment.
        answerPresenter = new VideoAnswerView(this) {
            @Override
            public <T extends View> T findView(int id) {
                return VideoAnswerQuizFragment.this.findViewById(id);
            }

            @Override
            public Activity getActivity() {
                return VideoAnswerQuizFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoAnswerQuizFragment.this.getContext();
            }

            @Override
            public void removeView(View view) {
                removeFromContent(view);
            }

            @Override
            public boolean isLoading() {
                return isDataReady();
            }

            @Override
            public void hideQuiz() {
                // Shows the answer on the current card right away; after 1000 ms the presenter is
                // set waiting and the widget moves on, with any exception printed and swallowed.
                if(quizViews.containsKey(groupId)) {
                    quizViews.get(groupId).disableAnswers();
                }
                handler.postDelayed(() -> {
                    try {
                        answerPresenter.setWaiting(true);
                        showQuiz();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1000);
            }

            @Override
            public boolean isDestroyed() {
                return isFragmentDestory();
            }

            @Override
            public void onAnswerSubmitted() {
                // Resetting to -1 makes the next video play for this group start the auto-skip
                // timer again.
                choices.get(groupId).setChoice(-1);
            }

            @Override
            public void showQuiz() {
                if(drawWidget != null) {
                    // currentPage comes from onQuizFinished, so this moves the widget to the page
                    // after the one last reported.
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }
        };
    }

    /**
     * 为状态栏设置顶部内边距
     * @param toolbar
     */
    public void applyStatusBarPadding(View toolbar) {
        if(toolbar == null) {
            return;
        }
        // Stays 0 when there is no activity, which leaves the toolbar with no top padding.
        int insetTop = 0;
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(AdHelper.isWindowFullscreen(activity)) {
                // In a fullscreen window the inset is the AdHelper.getWindowHeight value plus 5
                // dp; otherwise it is the window inset.
                insetTop = AdHelper.getWindowHeight(activity) + QfqDensityUtil.dip2px(getContext(), 5);
            }else {
                insetTop = AdHelper.getWindowInset(activity);
            }
            // A zero result falls back to 20 dp, so the toolbar never sits flush with the top
            // while an activity exists.
            if(insetTop == 0) {
                insetTop = QfqDensityUtil.dip2px(activity, 20);
            }
        }

        // Only the top padding changes; start, end and bottom padding are kept.
        toolbar.setPadding(toolbar.getPaddingStart(), insetTop, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    @Override
    public DrawQuizListener createQuizListener() {
        return new DrawQuizListener() {
            @Override
            public void onQuizBindData(View questionContentView, List<String> answerlist, int answercode, int coin, IDPQuizHandler quizHandler, Map<String, Object> extra) {
                super.onQuizBindData(questionContentView, answerlist, answercode, coin, quizHandler, extra);

                // String.valueOf turns a missing group_id into the text "null", which then acts as
                // an ordinary key.
                String groupId = String.valueOf(extra.get("group_id"));
                QuizQuestion choice;
                // Rebinding a known group reuses its choice so an earlier answer is kept, while
                // the card under that key is replaced by the new one.
                if(choices.containsKey(groupId)) {
                    choice = choices.get(groupId);
                } else {
                    choice = new QuizQuestion();
                    choice.setQuestion(questionTitle);
                    choice.setChoice(-1);
                    choice.setAnswercode(answercode);
                    choice.setAnswerlist(answerlist);
                }
                choices.put(groupId, choice);
                quizViews.put(groupId, new QuizCardView(questionContentView, choice, quizHandler, new QuizCardView.AnswerListener() {
                    @Override
                    public void onCorrectAnswer(int choice, int answercode) {
                        // A manual answer cancels the pending auto-answer before the presenter is
                        // told.
                        handler.removeCallbacks(autoSkipTask);
                        answerPresenter.onCorrectAnswer(choice, answercode);
                    }

                    @Override
                    public void onWrongAnswer(int choice, int answercode) {
                        handler.removeCallbacks(autoSkipTask);
                        answerPresenter.onWrongAnswer(choice, answercode);
                    }
                }));
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> params) {
                super.onDPVideoPlay(params);
                // Starts the timer only when the current question is bound and unanswered; 6000 ms
                // later autoSkipTask shows the tips on the current card.
                if(choices.containsKey(groupId) && choices.get(groupId).getChoice() == -1) {
                    handler.postDelayed(autoSkipTask, 6000);
                }
            }

            /**
             * 切换到新页面：记录新的 groupId 和页码，并结算上一题
             */
            @Override
            public void onPageChanged(int page, String gId) {

                // The old id is kept so the previous question can still be judged after groupId
                // switches.
                String oldGroupId = groupId;
                groupId = gId;
                currentPage = page;

                if(autoSkipTask != null) {
                    handler.removeCallbacks(autoSkipTask);
                }

                QuizCardView quizView = null;
                boolean isWrong = false;
                boolean removeOld = false;

                for(String key: quizViews.keySet()) {
                    QuizQuestion choice = null;
                    if(key.equals(oldGroupId)) {
                        choice = choices.get(oldGroupId);
                    }
                    if(choice != null) {
                        // An unanswered question (-1) also counts as wrong whenever its answer
                        // code differs from -1.
                        if(choice.getChoice() != choice.getAnswercode()) {
                            isWrong = true;
                        }
                        removeOld = true;
                    }
                    // Picks the card for the new group; if that group is not bound yet, the
                    // presenter receives null.
                    if(key.equals(groupId)) {
                        quizView = quizViews.get(groupId);
                    }
                }

                if(removeOld) {
                    quizViews.remove(oldGroupId);
                }
                answerPresenter.onAnswerFinished(isWrong, quizView);
                resumeCurrentQuiz();
            }

            // 问题
            @Override
            public int getQuizLayoutId() {
                return com.videoanswer.kuailai.R.layout.video_answer_4_fragment_video_show_2_question_info;
            }
        };
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        scheduleTask();
    }

    public void scheduleTask() {
        // An empty queue always returns the state to idle.
        if(pendingTasks.isEmpty()) {
            queueState = QUEUE_IDLE;
            return;
        }
        // Only one step is ever scheduled; the head task starts 300 ms after the queue leaves
        // idle.
        if (queueState == QUEUE_IDLE) {
            queueState = QUEUE_EXECUTING;
            handler.postDelayed(() -> runNextTask(), 300L);
        }
    }

    private boolean isPaused() {
        return false;
    }

    private boolean hasRunnableTask() {
        // When hidden or empty, the queue drops to idle and the task waits in the list until a
        // later scheduleTask call.
        if(!isVisible || pendingTasks.size() <= 0 || isPaused() && !UserCenterViewModel.getInstance().isCheckinVisible()) {
            queueState = QUEUE_IDLE;
            return false;
        }
        return true;
    }

    private void runNextTask() {
        if(hasRunnableTask()) {
            try {
                // The head is run but not removed; the task itself must call onTaskFinished to
                // advance. If it throws, the state goes idle and the same head is retried on the
                // next schedule.
                pendingTasks.get(0).run();
            }catch (Exception e) {
                queueState = QUEUE_IDLE;
            }
        }
    }

    public void onTaskFinished() {
        // Removal of the head is delayed 100 ms and done on the handler's main thread.
        handler.postDelayed(() -> pendingTasksFinish(), 100);
    }

    private void pendingTasksFinish() {
        // Ignored while idle, so a stray onTaskFinished call cannot drop a queued task that has
        // not run.
        if(queueState == QUEUE_EXECUTING) {
            if(pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                }catch (Exception e){}
            }
            queueState = QUEUE_IDLE;

            scheduleTask();
        }
    }

    private void setupFloatPacketView() {
        FloatPacketView packetView = findViewById(com.videoanswer.kuailai.R.id.qfq_float_packet_view);
        // Binds to the view lifecycle rather than the fragment's, so the view follows the lifetime
        // of the layout it belongs to.
        packetView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        packetView.setOnClickListener(this::openChatList);
        packetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadDrawWidget() {
        super.loadDrawWidget();
        if(drawWidget != null) {
            // Everything that posts to the handler or calls the presenter depends on this block
            // having run with a non-null draw widget.
            handler = new Handler(Looper.getMainLooper());
            initAnswerPresenter();
            autoSkipTask = () -> {
                if(quizViews.containsKey(groupId)) {
                    quizViews.get(groupId).showTips();
                }
            };
            // Set up through the queue only when data is ready, so it runs 300 ms later and only
            // while the fragment is visible.
            if(isDataReady()) {
                enqueueTask(this::setupFloatPacketView);
            }
        }
    }

}
