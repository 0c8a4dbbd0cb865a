/*
 * Creates an activity that calls recordText and then inflates its layout. The static helpers
 * return constants or do nothing.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oliww0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordText has an empty body, so the text and flags passed here are not stored.
        recordText("hmxbknq", true, true);
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_oliww0);
    }

    /**
     * Always returns true.
     */
    public static boolean isOpen() {
        return true;
    }

    /**
     * Returns one fixed long whatever flag and longs are passed.
     */
    public static long spanLong(boolean flag, long first, long second) {
        return -1132698288800313419L;
    }

    public static void recordText(String text, boolean flag, boolean other) {
    }
}
