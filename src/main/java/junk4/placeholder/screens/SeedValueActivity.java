/*
 * Activity that inflates its layout and then calls getSeedValue, discarding the int; recordEvent
 * has an empty body, so neither method keeps state.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SeedValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_bafvyqr0);
        getSeedValue();
    }


    /**
     * Reads no state and always returns the same constant.
     */
    public static int getSeedValue() {
     return 1463436848;
    }

    public static void recordEvent(long eventId, String eventName) {
    }
}
