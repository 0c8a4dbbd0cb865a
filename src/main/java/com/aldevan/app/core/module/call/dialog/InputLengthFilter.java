/*
 * Input filters for the call dialog's edit field. LengthFilter caps the text at a number of
 * characters, as the platform's length filter does.
 */
package com.aldevan.app.core.module.call.dialog;

import android.content.Context;
import android.text.InputFilter;

public class InputLengthFilter {

    public static class LengthFilter extends InputFilter.LengthFilter {

        public LengthFilter(int max, Context context) {
            super(max);
        }
    }
}
