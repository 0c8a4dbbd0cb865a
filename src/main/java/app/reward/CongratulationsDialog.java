/*
 * Full-screen dialog that reports answering progress as current out of total, with a progress bar
 * and a count of questions still left, plus a cancel text that closes it. The two values are fixed
 * at construction and written to the views in onCreate.
 */
package app.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.videoanswer.kuailai.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CongratulationsDialog extends Dialog {

    private TextView cancelText, progressText, numberText;
    private ProgressBar progressBar;
    private int currentProgress;
    private int totalProgress;

    public CongratulationsDialog(@NonNull Context context, int themeResId, int current, int total) {
        super(context, themeResId);
        currentProgress = current;
        totalProgress = total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_congratulations_tips);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(layoutParams);
        // Unlike the other dialogs here, a touch outside closes this one.
        this.setCanceledOnTouchOutside(true);
        progressText = findViewById(R.id.tv_progress);
        numberText = findViewById(R.id.tv_number);
        progressBar = findViewById(cn.widget.sdk.R.id.progress);
        cancelText = findViewById(cn.braretro.content.R.id.tv_cancel);
        // With current 3 and total 10 this shows "3/10", the remaining count "7道", and a bar with
        // max 10 filled to 3.
        progressText.setText(currentProgress + "/" + totalProgress);
        numberText.setText((totalProgress - currentProgress) + "道");
        progressBar.setMax(totalProgress);
        progressBar.setProgress(currentProgress);
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            closeDialog();
        });
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void show() {
        // A second show is ignored, and when the context is an Activity that is finishing or
        // destroyed the call returns without showing, so no window is attached to it.
        if (this.isShowing()) {
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (null != context && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }
}
