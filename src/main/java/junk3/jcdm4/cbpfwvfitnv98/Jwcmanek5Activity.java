/*
 * Activity that calls computePrimary with an int and a double during onCreate, ignores the result,
 * and then inflates its layout. The helpers keep no state, and only computePrimary is called here.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jwcmanek5Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(543540136, 0.48742418658920494);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_jwcmanek5);
    }

    public static float computeSecondary(long first, float second, float third, float fourth) {
        return 0.5969338f;
    }

    /**
     * The body is empty, so calling it has no effect for any arguments.
     */
    public static void computeTertiary(int first, long second, boolean third) {
    }

    /**
     * Always returns false, and neither argument is read.
     */
    public static boolean computePrimary(int first, double second) {
        return false;
    }
}
