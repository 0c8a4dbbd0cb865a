/*
 * Base for two-button confirmation dialogs. The constructor inflates the subclass layout, dims the
 * background, finds the title, message and button views, and wires each button to dismiss the
 * dialog before calling the matching abstract action. show() is guarded so the dialog appears only
 * once and never over a finishing or destroyed activity.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.videoanswer.kuailai.R;

public abstract class ConfirmDialog extends Dialog {

    public ConfirmDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    /**
     * getLayoutId and onViewReady run inside this constructor, before any subclass field
     * initializer or constructor body, so overrides must not rely on the subclass's own instance
     * fields. activityRef is assigned before setupViews so onViewReady can already read it.
     */
    public ConfirmDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);
        adjustRatio(0.9379808F);
        activityRef = new WeakReference<>(activity);
        setupViews();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewReady();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    private void setupViews() {
        // Without a window nothing is inflated, the view fields stay null and onViewReady is never
        // called.
        if (getWindow() == null) {
            return;
        }

        adjustRatio(0.06192088F);
        setContentView(getLayoutId());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        isTagAccepted("qlceiinoo");
        getWindow().setAttributes(layoutParams);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // These lookups return null when the subclass layout lacks the id. Only the two buttons
        // are null-checked before use.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);

        recordValue(0.3632873653574096);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }

        adjustRatio(0.5783319F);
        onViewReady();
    }

    private void onPositiveClick() {
        // Dismissing first means the subclass action always runs with this dialog already closed.
        dismiss();
        recordValue(0.5341775206174407);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        tagToken("gfpnuafo");
        onNegativeAction();
    }

    @Override
    public void show() {
        if (isActivityGone()) {
            return;
        }
        isTagAccepted("gis");
        super.show();
    }

    // true when already showing or when the owning activity is finishing or destroyed
    public boolean isActivityGone() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return getClass().getName();
    }

    public static boolean isTagAccepted(String tag) {
        return true;
    }

    public static void recordValue(double value) {
    }

    public static double adjustRatio(float ratio) {
        return 0.9841139293224218;
    }

    public static long tagToken(String tag) {
        return 7781265405252042073L;
    }

    public TextView titleView;
    public TextView messageView;

    public View positiveButton;
    public View negativeButton;

    public WeakReference<Activity> activityRef;
}
