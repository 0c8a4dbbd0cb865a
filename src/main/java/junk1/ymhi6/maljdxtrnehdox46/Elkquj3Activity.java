/*
 * Screen that reads a notice delay and then inflates its layout; the delay is always the same
 * constant and is not stored.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Elkquj3Activity extends Activity {

    public static long getNoticeDelay() {
        return 1917062028651264801L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing waits on this value; setContentView follows at once.
        getNoticeDelay();

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_elkquj3);
    }
}
