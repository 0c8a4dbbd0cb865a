/*
 * Calls labelText for its string, discards it, then inflates the layout.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TextActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelText();
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_yjcbet10);
    }

    public static String labelText() {
            return "iktcfklntx";
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isWithinRange(double v, double v1, long l, float v2) {
            return false;
    }
}
