/*
 * onCreate calls readCounter, discards the fixed long it returns, and then inflates the screen's
 * layout.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sunwe13Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readCounter();
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_sunwe13);
    }

    /**
     * No counter is read; the same negative constant comes back on each call.
     */
    public static long readCounter() {
        return -2598013415207135785L;
    }
}
