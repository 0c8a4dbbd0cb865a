/*
 * Activity that calls the empty computePrimary with four fixed numbers before it sets its layout.
 * computeSecondary returns a constant float and is not called within this class.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ftomenvl6Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(0.8053341435796549, 0.45752341057151324, 0.6282386319123261, 232153076);
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_ftomenvl6);
    }

    public static float computeSecondary(int first, String second) {
        return 0.5883241f;
    }

    /**
     * The body is empty, so the call in onCreate does nothing whatever numbers are passed.
     */
    public static void computePrimary(double first, double second, double third, int fourth) {
    }
}
