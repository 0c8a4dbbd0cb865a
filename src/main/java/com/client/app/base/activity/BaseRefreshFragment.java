/*
 * Base fragment of the settings screens of this package: inflates the layout named by
 * getContentLayoutId and hands over to onCreateView(Bundle), as QfqBaseFragment2 does, and sets
 * texts by view id.
 */
package com.client.app.base.activity;

import android.widget.TextView;

import androidx.annotation.IdRes;

import vch.qqf.common.base.QfqBaseFragment2;

public abstract class BaseRefreshFragment extends QfqBaseFragment2 {

    /**
     * Sets the text of the TextView with this id; does nothing when the layout has no such view.
     */
    public TextView setTextView(@IdRes int id, String text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
