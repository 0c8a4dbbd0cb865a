/*
 * Withdrawal confirmation built on ConfirmDialog: it supplies the layout, makes the dialog
 * non-cancelable, and turns the positive and negative button hooks into one
 * DialogInterface.OnClickListener call with BUTTON_POSITIVE or BUTTON_NEGATIVE and this dialog as
 * the source.
 */
package app.reward;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.videoanswer.kuailai.R;

import dialog.ConfirmDialog;

/**
 * 说明：提现确认弹窗
 */
public class WithdrawalConfirmDialog extends ConfirmDialog {

    private DialogInterface.OnClickListener clickListener;

    public WithdrawalConfirmDialog(@NonNull Activity context, DialogInterface.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    public void onViewReady() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_can_withdrawal;
    }

    @Override
    public void onPositiveAction() {
        // The caller tells the two buttons apart only by the which argument.
        clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onNegativeAction() {
        clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
    }
}
