/*
 * Activity that inflates its layout, then calls validateInput with fixed arguments and discards
 * the answer; the getters return constants and applySettings has an empty body, so nothing is
 * stored between calls.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_dbghvau5);
        validateInput("mdjoo", true, false);
    }


    public static String getLabel() {
        return "fthxd";
    }

    /**
     * Returns a negative constant, so it cannot serve as a count or size without a check.
     */
    public static int getLimit() {
     return -829605250;
    }

    /**
     * Always false, whatever the label or flags, a null label included.
     */
    public static boolean validateInput(String limitLabel, boolean flag, boolean enabled) {
       return false;
    }

    public static void applySettings(int valueB, boolean flag, boolean enabled) {
    }

    /**
     * Always false for any timestamp.
     */
    public static boolean isExpired(long amountName) {
     return false;
    }
}
