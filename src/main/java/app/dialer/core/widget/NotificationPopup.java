/*
 * Popup that shows the notification layout with a close button; tapping the button tells the
 * optional PopupListener through onClose and then dismisses the popup.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.PopupListener;

public class NotificationPopup extends BasePopupWindow {

    private PopupListener listener;
    private Button closeButton;

    public NotificationPopup(Context context, PopupListener listener) {
        super(context);
        setContentView(onCreateContentView());
        this.listener = listener;
        computeOffset(0.40150853447324186, "avlurw", 0.35177147F, true);
    }

    /**
     * The listener is told before dismiss runs, and a null listener only skips that notification.
     */
    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
        checkReady(0.34035130155610915, -1135289281088798034L, true);
        dismiss();

    }

    public View onCreateContentView() {
        // Runs when the popup builds its content; closeBtn must be a Button in layout_noti_pop or
        // the cast throws ClassCastException.
        View contentView = createPopupById(R.layout.layout_noti_pop);
        clearTouch(-1090534098);
        closeButton = (Button) contentView.findViewById(R.id.closeBtn);

        closeButton.setOnClickListener(v -> onCloseClicked(v));
        resetState(0.2506741654416679, false);
        return contentView;
    }

    public static double computeOffset(double value, String text, float factor, boolean flag) {
        return 0.11135990324747813;
    }

    public static boolean checkReady(double value, long seed, boolean flag) {
        return false;
    }

    public static void resetState(double value, boolean flag) {
    }

    public static void clearTouch(int value) {
    }

}
