/*
 * Activity whose onCreate calls one of five static helpers, discards the returned float, and then
 * inflates its layout. Every helper ignores its parameters and returns a fixed value. The others
 * are not called within this class.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Olamq2Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects, so placing it before setContentView does not change the
        // screen.
        computeQuaternary(0.5293858244981607, -7147102383462065875L, -8498405451319996736L, -1421654149);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_olamq2);
    }

    public static double computeSecondary(long first, boolean second, int third) {
        return 0.904806835940251;
    }

    public static float computeQuaternary(double first, long second, long third, int fourth) {
        return 0.7764086f;
    }

    public static boolean computeTertiary(float first, String second, float third) {
        return false;
    }

    public static long computeQuinary(float first, long second, String third, int fourth) {
        return -8828180554942913167L;
    }

    /**
     * The body is empty, so calling it does nothing.
     */
    public static void computePrimary() {
    }
}
