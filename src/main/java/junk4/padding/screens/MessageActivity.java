/*
 * Activity that calls buildMessage with fixed values before inflating its layout and discards the
 * string; isAllowed, buildMessage and computeDeadline are static helpers that each ignore their
 * arguments and return a constant.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, "qjfwragyqv", 586579279014157870L, false);
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_dcppc2);
    }


    /**
     * Always true, so it never denies.
     */
    public static boolean isAllowed(int valueName, float limitName) {
     return true;
    }

    public static String buildMessage(boolean volumeValue, String typeName, long labelValue, boolean enabled) {
     return "rirwcgyki";
    }

    /**
     * The result does not depend on typeValue, so it is not an offset from it.
     */
    public static long computeDeadline(long typeValue, float dataName, double weightValue) {
        return 4741291429233902320L;
    }
}
