/*
 * Activity that calls the no-argument computeSecondary, drops its string, and then sets its
 * layout. Five static helpers each return a fixed value whatever their input. Only
 * computeSecondary is used here, and the helpers share no state.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ryyludj0Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSecondary();
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_ryyludj0);
    }

    public static String computeSecondary() {
        return "rtrqb";
    }

    public static int computeQuaternary(int first, double second, float third) {
        return 1710447047;
    }

    /**
     * None of the four parameters affect the returned double.
     */
    public static double computeTertiary(boolean first, int second, long third, int fourth) {
        return 0.31636554407489925;
    }

    public static double computeQuinary(double first, boolean second, double third) {
        return 0.2977348028496153;
    }

    /**
     * Returns one string literal for any int and double.
     */
    public static String computePrimary(int first, double second) {
        return "pcdbwnjgaq";
    }
}
