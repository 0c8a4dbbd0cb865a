/*
 * An activity that inflates one fixed layout after calling an expiry check that always returns
 * false; the helpers keep no state and ignore every argument.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xnjeuhy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-8854245373863162206l);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_xnjeuhy3);
    }

    public static long getWindow(String text, int count, long seed) {
        return -7089268611725632717l;
    }

    /**
     * Returns false for every input, including null and empty text.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    public static boolean isExpired(long seed) {
        return false;
    }

}
