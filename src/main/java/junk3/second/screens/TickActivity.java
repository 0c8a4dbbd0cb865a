/*
 * Inflates the layout and then calls tickCount, discarding its result.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TickActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_hpmylxgnq4);
        tickCount();
    }

    public static long lookupOffset(boolean b) {
            return -8480524841367457007L;
    }

    /**
     * Returns one int constant; nothing is counted or incremented between calls.
     */
    public static int tickCount() {
            return 767425025;
    }
}
