/*
 * Listener of the content SDK's draw feed in quiz mode. Besides the SDK's own events it names the
 * quiz layout (getQuizLayoutId) and binds each page's quiz (onQuizBindData), and it turns the
 * feed's page change into onPageChanged with the page index and the page's group id as text
 * (String.valueOf of its "group_id", the same key under which onQuizBindData's extras carry it).
 * showQuizResult is what an option button's QuizOptionClickListener calls when tapped; a quiz page
 * that marks the answer itself overrides it.
 */
package listener;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class DrawQuizListener extends IDPDrawListener {

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        super.onDPPageChange(position, map);
        onPageChanged(position, map == null ? null : String.valueOf(map.get("group_id")));
    }

    /**
     * The page at index, whose group id is groupId, came to the front.
     */
    public void onPageChanged(int index, String groupId) {
    }

    /**
     * An option button was tapped: isCorrect tells whether its index is the right one,
     * backgroundResId is its result background and index its position among optionList.
     */
    public void showQuizResult(boolean isCorrect, View quizEntryView, List<Button> optionList, Button selectedBtn,
                               int backgroundResId, IDPQuizHandler quizHandler, int index, View v) {
    }
}
