/*
 * Click listener of one quiz option button on the draw feed: it keeps what the binding knew about
 * the button (whether it is the right answer, its result background, its index, the other option
 * buttons and the page's quiz handler) and hands all of it, with the tapped view, to the quiz
 * listener's showQuizResult.
 */
package click;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import listener.DrawQuizListener;

public class QuizOptionClickListener implements View.OnClickListener {
    private final DrawQuizListener listener;
    private final boolean isCorrect;
    private final View quizEntryView;
    private final List<Button> optionList;
    private final Button selectedBtn;
    private final int backgroundResId;
    private final IDPQuizHandler quizHandler;
    private final int index;

    public QuizOptionClickListener(DrawQuizListener listener, boolean isCorrect, View quizEntryView, List<Button> optionList,
                                   Button selectedBtn, int backgroundResId, IDPQuizHandler quizHandler, int index) {
        this.listener = listener;
        this.isCorrect = isCorrect;
        this.quizEntryView = quizEntryView;
        this.optionList = optionList;
        this.selectedBtn = selectedBtn;
        this.backgroundResId = backgroundResId;
        this.quizHandler = quizHandler;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.showQuizResult(isCorrect, quizEntryView, optionList, selectedBtn, backgroundResId, quizHandler, index, v);
    }
}
