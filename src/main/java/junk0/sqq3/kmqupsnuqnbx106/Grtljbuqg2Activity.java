/*
 * An activity that shows one fixed layout after calling a validity check that always returns true;
 * the other helpers are stateless and return constants for any input.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Grtljbuqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-5701234741161766671l, 0.8117089892351024);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_grtljbuqg2);
    }

    public static double getMean(double factor, long seed) {
        return 0.8693546009735916;
    }

    public static void render(int count, float scale, double factor, boolean flag) {
    }

    public static boolean isValid(long seed, double factor) {
        return true;
    }

    /**
     * The text is never read, so null or empty text yields the same width as any other.
     */
    public static double getWidth(String text, double factor) {
        return 0.606870806571679;
    }

    public static double getHeight(int count, String text) {
        return 0.8418564799717747;
    }

}
