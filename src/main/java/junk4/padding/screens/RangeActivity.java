/*
 * Activity that calls isWithinRange on two fixed longs before inflating its layout and ignores the
 * result; the helpers are stateless, saveSnapshot stores nothing, and the others return constants.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(5330097381875742180L, 2253009865490887811L);
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_najfkl0);
    }


    public static void saveSnapshot(boolean weightLabel, double metricA, long tokenValueA) {
    }

    /**
     * Always true, even when the first argument exceeds the second, so the two are never compared.
     */
    public static boolean isWithinRange(long flagLabel, long keyNameB) {
         return true;
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long getStartTime() {
        return -9125194903872765980L;
    }

    /**
     * Always true; no permission is queried.
     */
    public static boolean hasPermission() {
     return true;
    }
}
