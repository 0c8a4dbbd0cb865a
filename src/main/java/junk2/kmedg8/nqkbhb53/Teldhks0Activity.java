/*
 * An Android screen that calls logEvent during onCreate and then inflates its layout.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Teldhks0Activity extends Activity {
    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void logEvent(String name, int count, float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("yvwyd", 2144890866, 0.78584653F);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_teldhks0);
    }
}
