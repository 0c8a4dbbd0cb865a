/*
 * Activity that inflates its own layout and only then calls prime; its other static helpers return
 * fixed values and share no fields with prime.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Udcpf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_udcpf11);
        // prime runs after setContentView here, but its body is empty, so swapping the two calls
        // would not change what is shown.
        prime(5041907656677219483L);
    }

    public static double getRatio(boolean strict) {
        return 0.14045280040185903;
    }

    public static String getCaption(double base) {
        return "uieujgev";
    }

    /**
     * Empty body: the seed is not kept, so later calls to getRatio or computeRate return the same
     * constants whether or not prime ran.
     */
    public static void prime(long seed) {}

    public static double computeRate(double step, int count, long offset, boolean flag) {
        return 0.18167423161815854;
    }

}
