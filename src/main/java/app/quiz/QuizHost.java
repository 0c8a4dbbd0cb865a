/*
 * Declares what a quiz host provides: context, activity and view lookup, showing or hiding the
 * quiz, visibility and loading state, and an answer callback.
 */
package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

public interface QuizHost {
    Context getContext();

    Activity getActivity();

    <T extends View> T findView(@IdRes int viewId);

    void showQuiz();

    void hideQuiz();

    boolean isVisible();

    boolean isLoading();

    void removeView(View view);

    void onAnswerSubmitted();
}
