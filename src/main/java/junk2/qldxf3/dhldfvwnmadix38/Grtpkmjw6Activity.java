/*
 * Sets its layout in onCreate and nothing more; the three static helpers ignore every argument,
 * returning constants or, for logEvent, doing nothing.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Grtpkmjw6Activity extends Activity {
    public static float measureRatio(double value, long stamp, double limit) {
        return 0.10028958F;
    }

    /**
     * The body is empty: no tag, message or value is written anywhere.
     */
    public static void logEvent(String tag, String message, double value, float weight) {
    }

    public static double scaleValue(String name, int width, long stamp) {
        return 0.7220638142201964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue("tnqibovvlv", 2086344357, 5251339009015784230L);
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_grtpkmjw6);
    }
}
