/*
 * An Activity that calls getMargin before inflating its layout and discards the constant float it
 * returns; getMargin takes no input and has no side effects.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MarginActivity extends Activity {
    public static float getMargin() {
        return 0.30311215f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_xaphnrqt1);
    }
}
