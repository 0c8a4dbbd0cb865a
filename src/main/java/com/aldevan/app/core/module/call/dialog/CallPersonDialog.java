/*
 * Shows a centred dialog with a title and one edit field, used either for a caller name (type 1,
 * free text) or a caller number (type 2, digits only). The field starts with the given default
 * text, or with the hint string when the default is empty. Confirming sends the type and the
 * trimmed text, or the hint when the text is empty, to the callback and then closes the dialog.
 * showDialog must be the way it is opened, because it stores the type and default that initViews
 * reads once the view exists.
 */
package com.aldevan.app.core.module.call.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

public class CallPersonDialog extends BaseDialogFragment {

    //交互内容 1-来电人名称 2-来电号码
    private int callType;
    /**
     * Text to prefill; null or empty falls back to the same string resource used as the hint.
     */
    private String defaultContent;
    private TextView titleView;
    private EditText contentEdit;
    private TextView confirmView;
    /**
     * Optional receiver of the result; when unset, confirm still dismisses but reports nothing.
     */
    private InputCallback mListener;

    private static final String KEY_CALL_TYPE = "call_type";
    private static final String KEY_DEFAULT_CONTENT = "default_content";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CALL_TYPE, callType);
        outState.putString(KEY_DEFAULT_CONTENT, defaultContent);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {//点击外部是否需要关闭对话框
        return true;
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentEdit = view.findViewById(R.id.et_content);
        confirmView = view.findViewById(R.id.tv_confirm);

        // Caps input through InputLengthFilter.LengthFilter with a limit of 20; how characters are
        // counted is decided inside that filter.
        contentEdit.setFilters(new InputFilter[]{new InputLengthFilter.LengthFilter(20,getContext())});
        // For types other than 1 or 2, the title, hint, text and input type stay as the layout
        // defines them.
        if (callType == 1) {
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentEdit.setHint(getContext().getResources().getString(R.string.unknown_number));

            // Because the prefill equals the hint here, confirming untouched or cleared text
            // returns the same string.
            if (StringUtils.isEmpty(defaultContent)) {
                contentEdit.setText(getContext().getResources().getString(R.string.unknown_number));
            } else {
                contentEdit.setText(defaultContent);
            }
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);//文本类型
        } else if (callType == 2) {
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentEdit.setHint(getContext().getResources().getString(R.string.default_call_number));

            if (StringUtils.isEmpty(defaultContent)) {
                contentEdit.setText(getContext().getResources().getString(R.string.default_call_number));
            } else {
                contentEdit.setText(defaultContent);
            }
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);//数字类型
        }

        // Confirm is the only path that reports a value; closing by touching outside reports
        // nothing.
        confirmView.setOnClickListener(view1 -> onConfirmClick(view1));
    }

    public void setListener(InputCallback l) {
        mListener = l;
    }

    //设置dialog的样式
    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class and may be null, so window tweaks are skipped then.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Leaves 38dp on each side, e.g. a 1080px-wide screen at density 3 gives 1080 -
                // 228 = 852px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the window's default background so only the layout's own drawing shows
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            callType = savedInstanceState.getInt(KEY_CALL_TYPE, callType);
            defaultContent = savedInstanceState.getString(KEY_DEFAULT_CONTENT, defaultContent);
        }
        // Views are looked up only after the base class has inflated getLayoutId's layout.
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    private void onConfirmClick(View view) {
        // Trimming makes whitespace-only input count as empty.
        String content = contentEdit.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            content = contentEdit.getHint().toString();//如果位空，则使用默认值
        }
        if (mListener != null) {
            mListener.onConfirm(callType, content);
        }
        // Dismisses after the callback, so the listener runs while the dialog is still attached.
        dismiss();
    }


    public interface InputCallback {
        public void onConfirm(int type, String content);
    }

    /**
     * 设置交互内容并显示对话框
     * type 交互内容 1-来电人名称 2-来电号码
     */
    public void showDialog(FragmentManager manager, String tag, int type, String content) {
        // Set before show so initViews, called later from onViewCreated, sees them.
        callType = type;
        defaultContent = content;
        super.show(manager, tag);//系统自带方法，显示对话框
    }

}
