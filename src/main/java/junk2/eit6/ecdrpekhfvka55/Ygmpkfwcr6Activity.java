/*
 * Shows one fixed layout after rendering a tag from literal arguments and discarding the string.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ygmpkfwcr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderTag(1134303534, 0.96800715F, "udsr", false);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_ygmpkfwcr6);
    }

    /**
     * Returns one literal regardless of tag or upper, so no case change is applied.
     */
    public static String renderTag(int v, float scale, String tag, boolean upper) {
        return "vcktrk";
    }

    public static void noteSample(double value, long time, float weight, boolean flag){ }

    /**
     * seed and factor are not read.
     */
    public static long expandSeed(long seed, double factor) {
        return 1969586645196155342L;
    }

    public static float baseWeight() {
        return 0.703494F;
    }
}
