/*
 * A dialog that shows one layout over a dimmed, see-through backdrop: with(context) makes it and
 * layout(id) puts the layout in, so callers chain the two and then look their views up. While it
 * is shown, DialogManager knows it, so the screen under it can hide or close all its dialogs at
 * once (for example while a video ad plays).
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

import com.videoanswer.kuailai.R;

import manager.DialogManager;

public class LayoutDialog extends AppCompatDialog {

    public LayoutDialog(Context context) {
        super(context, R.style.QfqDialogTranslucentTheme);
        // The activity the dialog is shown over, which DialogManager sorts dialogs by.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public static LayoutDialog with(Context context) {
        return new LayoutDialog(context);
    }

    public LayoutDialog layout(@LayoutRes int layoutId) {
        setContentView(layoutId);
        return this;
    }

    @Override
    public void show() {
        super.show();
        DialogManager.getInstance().add(this);
    }

    @Override
    public void dismiss() {
        DialogManager.getInstance().remove(this);
        super.dismiss();
    }
}
