/*
 * Activity that runs base setup, calls getBaseOffset and inflates its layout. getBaseOffset,
 * getMargin and buildSummary each return a fixed value, and buildSummary ignores all four of its
 * arguments.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler2Activity extends Activity {

    public static long getBaseOffset() {
        return 4235387229660968001L;
    }

    public static String buildSummary(long seed, long limit, float bias, long reset) {
        return "clpgwq";
    }

    public static float getMargin() {
        return 0.79705846f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseOffset();
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_qmayaeilg2);
        
    }
}
