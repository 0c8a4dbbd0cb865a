/*
 * Drives one loading indicator through a start, step and finish cycle. The constructor picks the
 * indicator from a ProgressBar, ProgressDialog, Activity title progress or plain View.
 * startLoading resets the scale, shows the target and tags a view with a caller string;
 * setMaxProgress, incrementProgress and finishProgress then move the value. dismissLoading hides
 * the target again, clearing the tag only when it matches. The instance is a Runnable so that
 * showOnMainThread can post the hide step, handing the string over through pendingMessage.
 */
package app.ui.progress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;

import loading.LoadingManager;
import loading.LoadingManagerBase;

/**
 * 统一处理进度条、进度对话框、Activity 进度和普通 View 的显示与隐藏
 */
public class ProgressIndicator implements Runnable {
    /**
     * The constructor sets at most one of these four target fields; the others stay null and every
     * method skips them.
     */
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    private Activity activity;
    private View targetView;
    /**
     * Scale for the Activity value in incrementProgress; it is 0 until resetProgress, startLoading
     * or setMaxProgress runs, and a determinate increment before that divides by zero.
     */
    private int maxProgress;
    /**
     * Running step total used only for the Activity target; the bar and dialog keep their own
     * value.
     */
    private int completedSteps;
    /**
     * Set by a non-positive max, after which each increment advances by one whatever the step;
     * only resetProgress clears it.
     */
    private boolean indeterminate;
    /**
     * Message stored by showOnMainThread and read by run once the posted call executes.
     */
    private String pendingMessage;

    public ProgressIndicator(Object target) {
        // ProgressBar is tested before View because it is a View subclass; any other type, or
        // null, leaves no target and makes every method a no-op.
        if (target instanceof ProgressBar) {
            this.progressBar = (ProgressBar) target;
        } else if (target instanceof ProgressDialog) {
            this.progressDialog = (ProgressDialog) target;
        } else if (target instanceof Activity) {
            this.activity = (Activity) target;
        } else if (target instanceof View) {
            this.targetView = (View) target;
        }
    }

    /**
     * Hides the target for the load tagged with message. For a bar the tag is set to message just
     * before the check, so the check always passes: the tag is cleared and the bar stays visible
     * unless it is indeterminate, in which case it goes GONE. A plain view has its tag cleared
     * only if the tag is null or equals message, and its visibility is left as it was.
     */
    private void dismissLoading(String message) {
        if (this.progressDialog != null) {
            new LoadingManager(this.progressDialog.getContext()).dismiss(this.progressDialog);
        }
        if (this.activity != null) {
            this.activity.setProgressBarIndeterminateVisibility(false);
            this.activity.setProgressBarVisibility(false);
        }
        if (this.progressBar != null) {
            // 1090453505 是保存加载标记的 tag key
            this.progressBar.setTag(1090453505, message);
            this.progressBar.setVisibility(View.VISIBLE);
        }
        View view = this.progressBar != null ? this.progressBar : this.targetView;
        if (view != null) {
            Object tag = view.getTag(1090453505);
            if (tag == null || tag.equals(message)) {
                view.setTag(1090453505, null);
                if (this.progressBar != null && this.progressBar.isIndeterminate()) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Show or hide for any object passed in, independent of the fields. Showing a view tags it,
     * makes it visible and resets a bar to 0 of 100; hiding uses the same tag rule as
     * dismissLoading. A Dialog goes through LoadingManager show or dismiss, and an Activity
     * toggles both title indicators and restarts at 0 when shown. Any other type is ignored.
     */
    private void setLoadingState(Object target, String message, boolean isLoading) {
        if (target != null) {
            View view;
            ProgressBar progressBar;
            if (target instanceof View) {
                view = (View) target;
                progressBar = target instanceof ProgressBar ? (ProgressBar) target : null;
                if (isLoading) {
                    view.setTag(1090453505, message);
                    view.setVisibility(View.VISIBLE);
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                        progressBar.setMax(100);
                    }
                } else {
                    Object tag = view.getTag(1090453505);
                    if (tag == null || tag.equals(message)) {
                        view.setTag(1090453505, null);
                        if (progressBar != null && progressBar.isIndeterminate()) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                LoadingManagerBase<LoadingManager> loadingManager;
                if (target instanceof Dialog) {
                    Dialog dialog = (Dialog) target;
                    loadingManager = new LoadingManager(dialog.getContext());
                    if (isLoading) {
                        loadingManager.show(dialog);
                    } else {
                        loadingManager.dismiss(dialog);
                    }
                } else if (target instanceof Activity) {
                    Activity activity = (Activity) target;
                    activity.setProgressBarIndeterminateVisibility(isLoading);
                    activity.setProgressBarVisibility(isLoading);
                    if (isLoading) {
                        activity.setProgress(0);
                    }
                }
            }
        }
    }

    /**
     * Called on the main thread after showOnMainThread posts this instance, using the message it
     * stored.
     */
    @Override
    public void run() {
        dismissLoading(this.pendingMessage);
    }

    /**
     * A max of 0 or less switches to indeterminate mode on a 10000 scale; for example
     * setMaxProgress(0) followed by three incrementProgress(5) calls moves the bar by 3, not 15. A
     * positive max does not clear an earlier indeterminate flag.
     */
    public void setMaxProgress(int max) {
        if (max <= 0) {
            this.indeterminate = true;
            max = 10000;
        }
        this.maxProgress = max;
        if (this.progressBar != null) {
            this.progressBar.setProgress(0);
            this.progressBar.setMax(max);
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(0);
            this.progressDialog.setMax(max);
        }
    }

    public void finishProgress() {
        if (this.progressBar != null) {
            this.progressBar.setProgress(this.progressBar.getMax());
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(this.progressDialog.getMax());
        }
        if (this.activity != null) {
            // 9999 stays one below Window.PROGRESS_END (10000), the same cap incrementProgress
            // applies.
            this.activity.setProgress(9999);
        }
    }

    /**
     * The bar and dialog add the step directly. The Activity value is computed. In indeterminate
     * mode it shows the count before this call (0, then 1, then 2). Otherwise it is completedSteps
     * scaled to 10000: max 50 with step 5 gives 5*10000/50 = 1000, capped at 9999.
     */
    public void incrementProgress(int step) {
        int progressValue;
        if (this.progressBar != null) {
            this.progressBar.incrementProgressBy(this.indeterminate ? 1 : step);
        }
        if (this.progressDialog != null) {
            this.progressDialog.incrementProgressBy(this.indeterminate ? 1 : step);
        }
        if (this.activity != null) {
            if (this.indeterminate) {
                progressValue = this.completedSteps;
                this.completedSteps = progressValue + 1;
            } else {
                this.completedSteps += step;
                progressValue = (this.completedSteps * 10000) / this.maxProgress;
            }
            if (progressValue > 9999) {
                progressValue = 9999;
            }
            this.activity.setProgress(progressValue);
        }
    }

    /**
     * Runs dismissLoading with message on the main thread. If the caller is already on it, the
     * call is direct; otherwise the message goes into pendingMessage and this Runnable is posted.
     * A second call before the post runs replaces the message the post will use.
     */
    public void showOnMainThread(String message) {
        if (MainThread.isMainThread()) {
            dismissLoading(message);
            return;
        }
        this.pendingMessage = message;
        MainThread.post(this);
    }

    /**
     * Returns every target to 0 on a 10000 scale and leaves indeterminate mode, so maxProgress is
     * positive afterwards.
     */
    public void resetProgress() {
        if (this.progressBar != null) {
            this.progressBar.setProgress(0);
            this.progressBar.setMax(10000);
        }
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(0);
            this.progressDialog.setMax(10000);
        }
        if (this.activity != null) {
            this.activity.setProgress(0);
        }
        this.indeterminate = false;
        this.completedSteps = 0;
        this.maxProgress = 10000;
    }

    /**
     * Resets progress, then shows every target that is set. A plain view's tag is cleared later
     * only by dismissLoading with this same string.
     */
    public void startLoading(String className) {
        resetProgress();
        if (this.progressDialog != null) {
            new LoadingManager(this.progressDialog.getContext()).show(this.progressDialog);
        }
        if (this.activity != null) {
            this.activity.setProgressBarIndeterminateVisibility(true);
            this.activity.setProgressBarVisibility(true);
        }
        if (this.progressBar != null) {
            this.progressBar.setTag(1090453505, className);
            this.progressBar.setVisibility(View.VISIBLE);
        }
        if (this.targetView != null) {
            this.targetView.setTag(1090453505, className);
            this.targetView.setVisibility(View.VISIBLE);
        }
    }
}
