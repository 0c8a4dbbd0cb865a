/*
 * Shows a non-cancelable dialog after a wrong answer that offers two ways on: go to the next
 * question, or watch a full-screen video ad to revive. The constructor builds the layout dialog
 * and wires both buttons through bindViews, show opens it, and either path ends in dismiss. The
 * reliveInProgress flag and the blocked next button allow one ad request at a time, and the ad's
 * response callback clears both.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

import app.ads.loader.AdLauncher;

import ads.VideoShowListener;

import widget.LayoutDialog;

import manager.DialogManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.lang.ref.WeakReference;

/**
 * 视频答错弹窗
 */
public class VideoAnswerWrongDialog {

    private LayoutDialog dialog;
    private WeakReference<Activity> activityRef;
    private NextCallback nextListener;
    /**
     * True from a revive tap until the ad reports a response; show also resets it so a reopened
     * dialog accepts a new tap.
     */
    private boolean reliveInProgress = false;
    private TextView nextButton;
    private LinearLayout reliveLayout;

    public VideoAnswerWrongDialog(Activity activity) {
        activityRef = new WeakReference<>(activity);
        dialog = LayoutDialog.with(activityRef.get()).layout(R.layout.dialog_video_answer_wrong);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        if (dialog != null) {
            bindViews();
        }
    }

    /**
     * 下一题
     */
    private void onNextClick() {
        // The callback runs before dismiss, so the listener still sees the dialog open.
        if (nextListener != null) {
            nextListener.next();
        }
        dismiss();
    }


    /**
     * 复活
     */
    private void onReliveClick() {
        if (reliveInProgress) {
            return;
        }
        // Set before the ad request so a second tap while the ad loads returns early; the next
        // button is made unclickable meanwhile so the two paths cannot overlap.
        reliveInProgress = true;
        nextButton.setClickable(false);
        AdLauncher.loadFullScreenVideo(activityRef.get(), "videoanswer_revive_fullscreen", new VideoShowListener() {
            @Override
            public void onVideoShow() {
                // Once the video is on screen, every dialog DialogManager tracks for this activity
                // is hidden.
                DialogManager.getInstance().hideAll(activityRef.get());
            }

            @Override
            public void onResponse(boolean state, String msg) {
                // Runs whether state is true or false: the guard and button are restored and the
                // dialog closes, and nextListener is not called on this path.
                nextButton.setClickable(true);
                reliveInProgress = false;
                dismiss();
            }
        });
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void bindViews() {
        nextButton = dialog.findViewById(R.id.tv_next);
        reliveLayout = dialog.findViewById(R.id.ll_relive);
        QfqFunctionUtil.setClickEvent(nextButton, () -> {
            onNextClick();
        });

        QfqFunctionUtil.setClickEvent(reliveLayout, () -> {
            onReliveClick();
        });
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            reliveInProgress = false;
        }
    }

    public void setNextListener(NextCallback nextListener) {
        this.nextListener = nextListener;
    }

    public interface NextCallback {
        void next();
    }
}
