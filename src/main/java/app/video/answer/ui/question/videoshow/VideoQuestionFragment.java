/*
 * Shows a vertically paged video player where each page is a quiz question, and swaps in locally
 * cached video and cover paths whenever a bundled asset list confirms the file is on disk.
 * onCreateView builds the answer card and the auto-play helper, fills preloadedQuestions from the
 * asset, then wires the pager. questionList is shared by the adapter, the pager callback and both
 * helpers. The first batch of questions arrives through the helper's request in onResume, and
 * later batches are fetched directly near the end of the list. Each page change hands the new
 * question to the card, reports whether the previous one was answered correctly, and may show a
 * guide.
 */
package app.video.answer.ui.question.videoshow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.ApiHost;

import ad.bridge.AdHelper;

import clib.core.common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.videoanswer.kuailai.R;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ui.video.pager.widget.VideoPagerView;
import app.answer.video.widget.FloatPacketView;
import app.video.answer.ui.guide.RingListGuideView;
import app.video.dialer.application.AppApplication;
import app.video.dialer.data.bean.QuizQuestion;
import app.video.dialer.data.bean.RewardInfo;

import httpclient.HttpRequest;

import startup.InitOptions;

import app.quiz.QuizCardView;
import app.quiz.VideoAnswerView;

import app.service.ServiceManager;

import player.ConfigManager;
import player.VideoPlayer;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoQuestionFragment extends BaseFragment {

    private VideoPagerView playerView;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list for the adapter, created in initRecyclerView and only ever appended to; index i
     * is adapter position i and also the i-th URL given to playerView, so appendQuestions always
     * grows both together.
     */
    private List<QuizQuestion> questionList;
    private Random random = new Random();
    private QuizCardView answerHelper;
    /**
     * Zero means no filter: loadMoreQuestions sends "questiontype" only when this is positive, and
     * newInstance arguments that are missing leave it at 0.
     */
    private int questionType = 0; // 题型类型
    private VideoAnswerView autoPlayHelper;
    
    // 预加载的视频数据缓存
    private Map<Integer, QuizQuestion> preloadedQuestions = new HashMap<>();

    /**
     * Page holder created by onCreateViewHolder from the list item layout; cover caches the
     * background image view of that layout.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView cover;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_bg);
        }
    }

    /**
     * The type is stored under "questionType" and read back in onCreateView, so both keys must
     * stay identical.
     */
    public static Fragment newInstance(int questionType) {
        Bundle args = new Bundle();
        args.putInt("questionType", questionType);
        Fragment fragment = new VideoQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            questionType = getArguments().getInt("questionType");
        }
        // Order matters: the pager callbacks use answerHelper and autoPlayHelper, the asset cache
        // must be filled before any network batch reaches appendQuestions, and questionList only
        // exists after initRecyclerView.
        initHelpers();
        loadQuestionsFromAssets();
        initPlayerView();
        initRecyclerView();
        
        // 如果已登录，显示悬浮包房间
        if (isUserLoggedIn()) {
            // The floating view is only prepared when the user is logged in at creation time, and
            // its setup is deferred through enqueueTask instead of running inline.
            enqueueTask(() -> initFloatPacketView());
        }

    }

    /**
     * Reads the whole asset line by line, joining lines without separators, and parses it. Only
     * entries whose video exists under AppApplication.videoCachePath are kept, with url and pic
     * rewritten to full paths and stored by id. For example, url "a.mp4" with cache path "/c/"
     * becomes "/c/a.mp4" if that file exists. A later entry with the same id replaces an earlier
     * one. Any exception, such as a missing asset or bad JSON, is printed and leaves whatever was
     * already stored.
     */
    private void loadQuestionsFromAssets() {
        String assetPath = "cache_video/set_video_data.json";
        try {
            StringBuilder sb = new StringBuilder();
            AssetManager assetManager = Utils.getApp().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(assetPath)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                bf.close();
            }

            RewardInfo questionResponse = QfqStringUtil.fromJson(sb.toString(), RewardInfo.class);
            // A null response, a null list and an empty list all leave the cache empty.
            if (questionResponse != null && questionResponse.getQuestionlist() != null && !questionResponse.getQuestionlist().isEmpty()) {
                for (QuizQuestion quizQuestion : questionResponse.getQuestionlist()) {
                    String videoPath = AppApplication.videoCachePath + quizQuestion.getUrl();
                    if (FileUtils.isFileExists(videoPath)) {
                        quizQuestion.setPic(AppApplication.videoCachePath + quizQuestion.getPic());
                        quizQuestion.setUrl(videoPath);
                        preloadedQuestions.put(quizQuestion.id, quizQuestion);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing until initHelpers has created autoPlayHelper. The callback only fills an empty
     * list, so the repeated calls from onResume and onActivityResult never append duplicate
     * questions.
     */
    private void loadQuestions() {
        if (null != autoPlayHelper) {
            autoPlayHelper.requestQuestionIndex(questionType, new HttpRequest.Callback<RewardInfo>(RewardInfo.class) {
                @Override
                public void onSuccess(RewardInfo data) {
                    super.onSuccess(data);
                    if (data != null) {
                        List<QuizQuestion> questionList = data.getQuestionlist();
                        if (null != questionList && !questionList.isEmpty()) {
                            // The local questionList shadows the field, so the qualified name is
                            // needed to test the fragment's own list.
                            if (VideoQuestionFragment.this.questionList.isEmpty()) {
                                // 如果是第一次加载，直接设置数据
                                appendQuestions(questionList);
                                if (null != answerHelper) {
                                    // The first question is pushed straight to the answer card,
                                    // since onPagerChanged is the only other place that sets quiz
                                    // data.
                                    answerHelper.setQuizData(VideoQuestionFragment.this.questionList.get(0));
                                }
                            }
                        }


                    }
                }
            });
        }
    }

    private void loadMoreQuestions(int pageSize) {
        // The pager stays disabled while the request is pending, and any response re-enables it
        // here.
        playerView.setEnabled(false);
        HttpRequest request = HttpRequest.createAsync(ApiHost.getApi4Url(), "video-question/list");
        if (questionType > 0) {
            request.addParam("questiontype", questionType);
        }
        // advancecount carries the requested batch size, 5 when called from onPagerChanged.
        request.addParam("advancecount", pageSize).execute(new HttpRequest.Callback<RewardInfo>(RewardInfo.class) {
            @Override
            public void onSuccess(RewardInfo data) {
                playerView.setEnabled(true);
                if (data != null) {
                    appendQuestions(data.getQuestionlist());
                }
            }
        });
    }

    public void initPlayerView() {
        playerView = findViewById(R.id.listPlayerView);
    }

    private void initHelpers() {
        // The card's listener forwards score and lucky to autoPlayHelper, which is assigned just
        // below; this works because the listener only runs after both helpers exist.
        answerHelper = new QuizCardView(contentView, new QuizCardView.AnswerListener() {
            @Override
            public void onCorrectAnswer(int score, int lucky) {
                autoPlayHelper.onCorrectAnswer(score, lucky);
            }

            @Override
            public void onWrongAnswer(int score, int lucky) {
                autoPlayHelper.onWrongAnswer(score, lucky);
            }
        });
        autoPlayHelper = new VideoAnswerView(this) {
            @Override
            public void hideQuiz() {
                // Answers are locked at once. One second later the helper is marked waiting and
                // the pager moves on by one page; exceptions inside the delayed task are printed
                // rather than thrown on the handler.
                answerHelper.disableAnswers();
                VideoQuestionFragment.this.handler.postDelayed(() -> {
                    try {
                        autoPlayHelper.setWaiting(true);
                        showQuiz();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1000);
            }

            // Advances to the index after the player's current one.
            @Override
            public void showQuiz() {
                // 播放下一个视频即可
                playerView.setCurrent(playerView.getCurrent() + 1);
            }

            @Override
            public void onAnswerSubmitted() {
                // The size check makes this a no-op when the current index is past the end of the
                // list. Otherwise the choice is reset to -1, the same unanswered marker the
                // progress handler tests.
                int current = playerView.getCurrent();
                QuizQuestion question = null;
                if (questionList.size() > current) {
                    question = questionList.get(current);
                }
                if (question != null) {
                    question.setChoice(-1);
                }

            }

            @Override
            public boolean isLoading() {
                return isUserLoggedIn();
            }

            // These overrides give the helper access to the fragment's views, activity, context,
            // login state and destroyed state.
            @Override
            public void removeView(View view) {
                VideoQuestionFragment.this.removeContentView(view);
            }

            @Override
            public <T extends View> T findView(int id) {
                return VideoQuestionFragment.this.findViewById(id);
            }

            @Override
            public Activity getActivity() {
                return VideoQuestionFragment.this.getActivity();
            }

            @Override
            public boolean isDestroyed() {
                return VideoQuestionFragment.this.isFragmentDestory();
            }

            @Override
            public Context getContext() {
                return VideoQuestionFragment.this.getContext();
            }
        };
    }

    /**
     * 判断用户是否登录
     */
    private boolean isUserLoggedIn() {
        return AdHelper.isLoggedIn();
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        // The adapter's item count reads this field directly, so it must not be replaced after
        // attachAdapter.
        questionList = new ArrayList<>();
        playerView.attachAdapter(adapter = new RecyclerView.Adapter() {
                    @Override
                    public int getItemCount() {
                        return questionList.size();
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        QuizQuestion question = questionList.get(position);
                        ImageView cover = holder.itemView.findViewById(cn.braretro.content.R.id.iv_bg);
                        // Image loading is skipped when pic is empty.
                        if (!TextUtils.isEmpty(question.getPic())) {
                            Glide.with(holder.itemView.getContext()).load(question.getPic()).into(cover);
                        }
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_answer_4_video_listitem, parent, false));
                    }
                },
                new ConfigManager() {
                    @Override
                    public void onBindPage(RecyclerView.ViewHolder holder, VideoPlayer playerState, Bundle extras) {

                    }

                    // Event 2004 pauses playback while the fragment is hidden. Event 2005 reads
                    // EVT_PLAY_PROGRESS; when the ring guide has not been shown, the progress
                    // equals exactly 6 and the current question still has choice -1, the card
                    // shows its tips.
                    @Override
                    public void onBindPageAt(RecyclerView.ViewHolder viewHolder, VideoPlayer playerState, int event, Bundle param) {
                        switch (event) {
                            case 2004:
                                if (!isFragmentVisible) {
                                    playerView.pauseIfPlaying();
                                }
                                break;
                            case 2005:
                                param.getInt("EVT_PLAY_DURATION");
                                int progress = param.getInt("EVT_PLAY_PROGRESS");
                                if (!RingListGuideView.shown) {
                                    if (progress == 6) {
                                        // Indexed by the player's current page, which must lie
                                        // inside questionList.
                                        QuizQuestion question = questionList.get(playerView.getCurrent());
                                        if (question.getChoice() == -1) {
                                            answerHelper.showTips();
                                        }
                                    }
                                }
                                break;
                            case 2006:

                                break;
                            case 2007:

                                break;
                        }
                    }
                }
        );

        // Every page switch is routed to onPagerChanged with the new and previous positions.
        playerView.setPagerListener((holder, position, lastPosition) -> onPagerChanged(holder, position, lastPosition));
    }

    /**
     * 打开聊天列表页面
     */
    private void openChatList(View view) {
        // The target URL is the activity service's web base URL plus a fixed chat-list path.
        ServiceManager.getInstance().getActivityService().init(getApplicationContext(), new InitOptions().setUrl(ServiceManager.getActivityService().getSourceTag() + "luckygroup/chat/list2"));
    }

    /**
     * 悬浮包房间按钮处理
     */
    private void initFloatPacketView() {
        FloatPacketView floatPacketView = findViewById(R.id.qfq_float_packet_view);
        // The view is bound to the view lifecycle rather than the fragment lifecycle, and is made
        // visible only after its click handler is set.
        floatPacketView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacketView.setOnClickListener(v -> {
            openChatList(v);
        });
        floatPacketView.setVisibility(View.VISIBLE);
    }


    /**
     * 补充数据集
     */
    private void appendQuestions(List<QuizQuestion> questions) {
        // Each incoming question whose id is cached gets the local url and pic, and the URL list
        // is built in the same order. For ids 7 and 9 with only 7 cached, the URLs are [local path
        // of 7, remote URL of 9]. questionList and the player are then extended together. A null
        // or empty batch changes nothing.
        if (null != questions && !questions.isEmpty()) {
            List<String> urlList = new ArrayList<>();
            for (QuizQuestion question : questions) {
                if (preloadedQuestions.containsKey(question.id)) {
                    QuizQuestion preloadedQuestion = preloadedQuestions.get(question.id);
                    question.setUrl(preloadedQuestion.getUrl());
                    question.setPic(preloadedQuestion.getPic());
                }
                urlList.add(question.getUrl());
            }
            questionList.addAll(questions);
            playerView.addUrls(urlList);
        }
    }

    /**
     * 页面变化
     */
    private void onPagerChanged(RecyclerView.ViewHolder holder, int position, int lastPosition) {
        // Page events can arrive before any question is loaded; in that case nothing is updated.
        if (null == questionList || questionList.isEmpty()) {
            return;
        }
        QuizQuestion question = questionList.get(position);
        String message = "currentPosition:  " + position + "  url:    " + question.getUrl() + "  question:   " + question.getQuestion();
        boolean timeout = false;
        // timeout is true only when moving forward from a real previous page whose choice differs
        // from answercode. For example, going from 3 to 4 with choice -1 and answer 2 gives true.
        // Moving backward, or the first page (lastPosition -1), gives false.
        if (lastPosition != -1 && lastPosition < position) {
            QuizQuestion lastQuestion = questionList.get(lastPosition);
            if (lastQuestion.getChoice() != lastQuestion.getAnswercode()) {
                timeout = true;
            }
        }
        answerHelper.setQuizData(question);
        autoPlayHelper.onAnswerFinished(timeout, answerHelper);
        // The check is exact equality: with 20 questions, reaching index 15 fetches 5 more, and
        // after 25 the trigger moves to index 20. Jumping past that index does not trigger a
        // fetch.
        if (position == (questionList.size() - 5)) {
            loadMoreQuestions(5);
        }
        startAutoPlayIfVisible();
    }

    /**
     * 可见且已登录时显示首次引导
     */
    private void startAutoPlayIfVisible() {
        // Despite the name, this only shows the card's first-login guide, and only when the
        // fragment is alive, visible and logged in. It does not touch playback.
        if (!isFragmentDestory() && isFragmentVisible) {
            if (isUserLoggedIn()) {
                if (null != answerHelper) {
                    answerHelper.showFirstLoginGuide(getActivity());
                }
            }
        }
    }


//////////////////////////////   以下是Fragment的生命周期回调方法  ///////////////////////////////////////

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onResume() {
        // Runs on every resume, which is harmless because loadQuestions only fills an empty list.
        super.onResume();
        // 加载题目
        loadQuestions();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The guide check runs first. The null and isAdded checks cover visibility callbacks that
        // arrive before the view is built or after detach.
        startAutoPlayIfVisible();
        if (null != playerView && isAdded()) {
            if (visible) {
                playerView.playIfNotPlaying();
            } else {
                playerView.pauseIfPlaying();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the helper is told its view is gone.
        playerView.releasePlayer();
        if (null != autoPlayHelper) {
            autoPlayHelper.destroy();
        }
    }

    /**
     * 请求码为200时重新加载题目
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 200 the questions are reloaded, which only has an effect if the list is
        // still empty, and the helper is told about the login.
        if (requestCode == 200) {
            loadQuestions();
            autoPlayHelper.onLoginSuccess();
        }
    }
}
