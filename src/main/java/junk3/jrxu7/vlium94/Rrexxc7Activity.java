/*
 * Calls computeLevel once during onCreate and then sets the layout. All four static methods return
 * hard-coded values and never act on their arguments, so each gives the same answer on every call.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rrexxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        computeLevel(6580707060535956877L, false, 0.3120411f, "vkiwgqqrvy");
        setContentView(R.layout.junk3_jrxu7_vlium94_activity_rrexxc7);

    }

    public static float computeLevel(long a, boolean b1, float a2, String kk) {
        return 0.23717582f;
    }

    public static float getOpacity() {
        return 0.80443054f;
    }

    public static long getDuration() {
        return 7078925455475136586L;
    }

    /**
     * The result is the same negative long for any f, f2 and l, including NaN floats.
     */
    public static long computeDelay(float f, float f2, long l) {
        return -7510538791639063945L;
    }
}
