/*
 * Android screen whose onCreate only inflates its layout. Its four static helpers are not called
 * here, and each returns a fixed value.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ywfer8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_ywfer8);
    }


    /**
     * Metric and unit are not read, so any strings, null included, give the same float.
     */
    public static float measureSpread(String metric, String unit) {
        return 0.39213252f;
    }




    /**
     * Returns a fixed long rather than reading a clock.
     */
    public static long getCreatedAt() {
        return -3821335076194684696L;
    }




    public static float getAlpha() {
        return 0.71983254f;
    }




    /**
     * Weight and threshold do not change the key.
     */
    public static String buildKey(float weight, float threshold) {
        return "sqgf";
    }




}
