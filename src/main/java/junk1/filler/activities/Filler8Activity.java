/*
 * Activity that runs base setup, calls toTimestamp with a fixed float and then inflates its
 * layout. Both static helpers return fixed constants and never read their input.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler8Activity extends Activity {

    public static long toTimestamp(float v) {
        return -3581420296965563848L;
    }

    public static float getScaleFactor() {
        return 0.13944876f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(
            0.57395166f
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_afjbcuib8);
        
    }
}
