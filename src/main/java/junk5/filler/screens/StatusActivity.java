/*
 * An Activity that calls getBaseTime with a fixed index, discards the result and inflates its
 * layout; getBaseTime and formatStatus return constants and ignore their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class StatusActivity extends Activity {
    public static long getBaseTime(int index) {
        return 5319379087805312372L;
    }

    public static String formatStatus(long yearFlag, long format, float scale, long flags) {
        return "iqjxhve";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseTime(-1724005950);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_rlyhiu11);
    }
}
