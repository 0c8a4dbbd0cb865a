/*
 * Keeps the dialogs that are up, by the activity they belong to, so that a screen can hide them
 * (hideAll: they stay open and can be shown again) or close them (dismissAll) in one call.
 */
package manager;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogManager {
    private static final DialogManager instance = new DialogManager();

    private final List<WeakReference<Dialog>> dialogs = new ArrayList<>();

    public static DialogManager getInstance() {
        return instance;
    }

    public void add(Dialog dialog) {
        remove(dialog);
        dialogs.add(new WeakReference<>(dialog));
    }

    public void remove(Dialog dialog) {
        Iterator<WeakReference<Dialog>> iterator = dialogs.iterator();
        while (iterator.hasNext()) {
            Dialog item = iterator.next().get();
            if (item == null || item == dialog) {
                iterator.remove();
            }
        }
    }

    public void hideAll(Activity activity) {
        for (Dialog dialog : dialogsOf(activity)) {
            dialog.hide();
        }
    }

    public void dismissAll(Activity activity) {
        for (Dialog dialog : dialogsOf(activity)) {
            dialog.dismiss();
        }
    }

    private List<Dialog> dialogsOf(Activity activity) {
        List<Dialog> result = new ArrayList<>();
        for (WeakReference<Dialog> reference : dialogs) {
            Dialog dialog = reference.get();
            if (dialog != null && activity != null && dialog.getOwnerActivity() == activity) {
                result.add(dialog);
            }
        }
        return result;
    }
}
