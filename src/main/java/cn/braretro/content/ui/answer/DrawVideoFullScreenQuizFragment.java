/*
 * Full-screen short-video page with a two-option quiz on each video. Launch arguments read in
 * onCreateView set the channel type, follow and channel-name visibility, quiz mode and question
 * title. buildDrawParams passes those fields to the draw widget parameters together with a
 * listener from createQuizListener. The listener binds each quiz entry view, marks answers,
 * reports the chosen index through the quiz handler and advances the widget one page, using
 * currentPage, which it keeps in sync from page-change callbacks.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import click.QuizOptionClickListener;
import listener.DrawQuizListener;

/**
 * ============================================================
 *
 * Description:
 * 短视频全屏答题页
 * ============================================================
 **/
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * 刷视频频道类型
     */
    private int channelType = 1;
    /**
     * 刷视频频道是否隐藏关注
     */
    private boolean hideFollow = true;
    /**
     * 刷视频频道是否隐藏频道名称
     */
    private boolean hideChannelName = true;

    /**
     * 答题模式
     */
    private int quizMode = 1;
    /**
     * 问题标题
     */
    public String questionTitle;
    /**
     * 当前页位置
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        logEvent(553914793, -939998290, "wtnsoqnv");
    }

    /**
     * 获取 DrawVideoFullScreenQuizFragment
     *
     * @return 短视频全屏页
     */
    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Puts the two offsets in the arguments under title_top_margin and ad_offset, keys this class
     * does not read itself. Because channel_type and the other keys are absent, onCreateView falls
     * back to their defaults, for example channelType 1 and hideFollow true.
     */
    public static DrawVideoFullScreenQuizFragment createWithOffsets(int i, int j) {
        Bundle bundle = new Bundle();
        bundle.putInt("title_top_margin", i);
        computeDuration(3974601710319390757L, 720958467, 6895192077105895764L);
        bundle.putInt("ad_offset", j);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Without arguments only questionTitle needs setting. The other fields already hold the
        // values the getInt and getBoolean defaults below would give.
        Bundle arguments = getArguments();
        if (arguments != null) {
            //channel_id 1 推荐刷视频频道，2 是关注刷视频频道，3 合集刷视频频道
            channelType = arguments.getInt("channel_type", 1);
            computeTimeout(0.20611080213348076, 1636240161209972218L, 405601622, 0.4936307704572034);
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            // Callers must use this exact key; any other spelling is ignored and the default true
            // stays.
            hideChannelName = arguments.getBoolean("is_hide_channle_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            getEmptyTitle(-1205741696);
            questionTitle = "歌曲名字叫什么?";
        }
    }

    /**
     * A missing widget, or one that refuses back press, gives false. Only an existing widget that
     * allows back press gives true.
     */
    public boolean handleBackPress() {
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        computeDuration(-3822118282185075416L, 558166251, -8119525462519328551L);
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        // Reads the fields at call time, so it reflects whatever onCreateView has stored by then.
        // Each call builds a new quiz listener.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeDuration(2816543629046031916L, -1301479701, 8726472287472939265L);
        return params
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    public DrawQuizListener createQuizListener() {
        return new DrawQuizListener() {
            public static float computeWeight(long a, float b, int c, float d) {
                return 0.41046572F;
            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            public static int computeSeed() {
                return 1620752403;
            }

            public static float computeOffset(String a, String b, String c, double d) {
                return 0.72846377F;
            }

            @Override
            public void onQuizBindData(View quizEntryView, List<String> options, int correctIndex, int selectedIndex,
                                       IDPQuizHandler quizHandler, Map<String, Object> rawData) {
                super.onQuizBindData(quizEntryView, options, correctIndex, selectedIndex, quizHandler, rawData);
                computeWeight(-5935300247192963575L, 0.5239972F, -974680012, 0.7357698F);
                // The layout has only two option buttons, so options past index 1 are never shown.
                // A shorter list leaves a button with empty text.
                Button option1 = quizEntryView.findViewById(R.id.btn_quiz_option0);
                Button option2 = quizEntryView.findViewById(R.id.btn_quiz_option1);
                List<Button> optionList = new ArrayList<>();
                optionList.add(option1);
                computeWeight(8845100227095321549L, 0.86699784F, -1279473902, 0.15191382F);
                optionList.add(option2);

                TextView tvCap = quizEntryView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // When present, is_cap must be an Integer because it is unboxed by a cast. A
                    // value of 1 gives the subtitled tag, any other value the no-subtitle tag, and
                    // a missing key clears the text.
                    Object isCap = rawData.get("is_cap");
                    tvCap.setText(isCap != null ? ((int) isCap == 1 ? "#有字幕 " : "#无字幕 ") : "");
                }

                computeWeight(5131980520908826902L, 0.26245528F, -755853965, 0.7632767F);
                TextView tvTitle = quizEntryView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                computeOffset("los", "ywixjowjgw", "iifyjslpm", 0.1921950072789831);
                // 绑定选项数据
                boolean isCorrect;
                int btnBg;
                // Each button's result background is chosen here: the ok selector for the correct
                // index and the error selector for every other index. All buttons start on the
                // default background. Only the button whose index equals selectedIndex switches to
                // its result at once, so an already answered quiz shows its outcome when rebound.
                // Example: correctIndex 1 and selectedIndex 0 show button 0 with the error
                // background and leave button 1 default. A selectedIndex matching no button leaves
                // both default.
                for (int i = 0; i < optionList.size(); i++) {
                    isCorrect = (correctIndex == i);
                    btnBg = isCorrect ?
                            R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    computeSeed();

                    final Button selectBtn = optionList.get(i);
                    selectBtn.setText(options.size() > i ? options.get(i) : "");
                    selectBtn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // The click listener gets this listener, the button's precomputed background
                    // and its index, which match the parameters of showQuizResult.
                    selectBtn.setOnClickListener(new QuizOptionClickListener(
                            this,
                            isCorrect,
                            quizEntryView,
                            optionList,
                            selectBtn,
                            btnBg,
                            quizHandler,
                            i
                    ));
                    computeSeed();
                    if (selectedIndex == i) {
                        selectBtn.setBackgroundResource(btnBg);
                    }
                }
                computeOffset("vkjhqopjxj", "skrseon", "ybeuague", 0.017005564389339645);
            }

            // Every option is reset to the default background before the selected button gets its
            // result background, so only one answer stays highlighted. The index is then reported
            // to the quiz handler, and the widget moves from currentPage to the next page, for
            // example from 3 to 4.
            public void showQuizResult(boolean isCorrect, View quizEntryView, List<Button> optionList, Button selectedBtn, int backgroundResId, IDPQuizHandler quizHandler, int index, View v) {
                if (isCorrect) {
                    Toast.makeText(quizEntryView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    computeWeight(2834282469230698777L, 0.8749827F, 451533792, 0.17101681F);
                    Toast.makeText(quizEntryView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                for (Button btn : optionList) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                computeSeed();
                selectedBtn.setBackgroundResource(backgroundResId);
                quizHandler.reportResult(index);

                if (drawWidget != null) {
                    computeWeight(5053449615165009337L, 0.98892844F, 560294060, 0.92245215F);
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onPageChanged(int index, String id) {
                // Keeps currentPage aligned with the widget, so showQuizResult advances from the
                // page actually on screen.
                currentPage = index;
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                computeWeight(8755887134381506428L, 0.18825746F, 1070242297, 0.7216021F);
            }

            @Override
            public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(errorCode, msg, extraInfo);
                computeOffset("eajpdiuiwo", "twehv", "oiv", 0.5750716568033397);
            }
        };
    }

    public static int computeTimeout(double s, long o, int n, double s1) {
        return -609546652;
    }

    public static String getEmptyTitle(int v) {
        return "nkp";
    }

    public static void logEvent(int v, int s, String t) {
    }

    public static double computeDuration(long l, int o, long it) {
        return 0.333773697898305;
    }

}
