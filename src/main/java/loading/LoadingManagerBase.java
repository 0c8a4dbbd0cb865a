/*
 * Shows and dismisses loading dialogs for a context. show does nothing when the dialog is
 * already showing or its activity is finishing; dismiss does nothing when it is not showing, and
 * a window that has already gone is ignored.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public abstract class LoadingManagerBase<T extends LoadingManagerBase<T>> {
    protected final Context context;

    public LoadingManagerBase(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            Activity owner = dialog.getOwnerActivity();
            if (owner == null || !owner.isFinishing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    // the window has gone
                }
            }
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // the window has gone
            }
        }
        return (T) this;
    }
}
