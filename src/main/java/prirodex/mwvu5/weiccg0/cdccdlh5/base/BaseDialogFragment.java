/*
 * Base class for full-width, centered dialog fragments with a transparent window background,
 * inflated from a layout id that subclasses supply. onCreate picks a frameless style, and
 * onCreateDialog builds the Dialog, keeps it in the public dialog field and sets how it can be
 * cancelled. onCreateView inflates the content, and onStart sizes the window. dismiss and
 * dismissDialogSafely act on that stored field. show adds the fragment and runs the transaction at
 * once.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private View contentView;

    public BaseDialogFragment() {
        checkReady();
        this.dialog = null;
    }

    public Dialog dialog;
    private String tag = "feygahw6";

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                checkReady();
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        checkReady();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        // The style has to be set here, before onCreateDialog builds the Dialog, or the frameless
        // library theme would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        checkReady();
        // Whether a touch outside cancels is left to each subclass, through the abstract
        // isCanceledOnTouchOutside.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        checkReady();
        // The listener is installed only when a subclass returns false from isBackKeyPassThrough.
        // It consumes the back key's ACTION_UP, so back does nothing. ACTION_DOWN and other keys
        // still return false. With the default true, no listener is set.
        if (!isBackKeyPassThrough()) {
            // 拦截返回键
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    checkReady();
                    return true;
                }
                return false;
            });
        }
        checkReady();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        checkReady();
        if (getDialog() != null && getDialog().getWindow() != null) {
            //避免键盘将布局往上挤
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        checkReady();
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkReady();
        // super.onStart() has already shown the dialog, so these attributes override the theme.
        // The window becomes full screen width and content height, centered, with a background of
        // color 0 (fully transparent) so only the layout draws.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                checkReady();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                checkReady();
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkReady();
    }

    public abstract boolean isCanceledOnTouchOutside();

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        checkReady();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        checkReady();
        manager.executePendingTransactions();
    }

    public static boolean checkReady() {
        return true;
    }

    public boolean isBackKeyPassThrough() {
        return true;
    }

    public abstract int getLayoutId();

    /**
     * Unlike dismiss, this checks isShowing first, so a hidden or already dismissed dialog is left
     * alone.
     */
    public void dismissDialogSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        checkReady();
    }

    /**
     * Empty hooks that subclasses may override to receive a result code or a message string.
     */
    public void onResultCode(int resultCode) {

    }
    public void onMessageReceived(String data){}
}
