/*
 * Sets a fixed layout when the activity is created, then builds a header string that is thrown
 * away. Each helper returns one hard-coded value whatever its arguments, so the budget is always
 * negative and readiness is always true.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rtkgbqtm2Activity extends Activity
{


    public static int computeBudget (float idx, double level) {

        return -2009838862;
    }


    public static boolean isReady (float s, long tmp, double f) {

        return true;
    }


    public static String formatSummary (int val, String start, int len) {

        return "cujq";
    }


    public static double computeFactor (float mul, boolean strict, String fmt) {

        return 0.05777047701649596;
    }


    public static String buildHeader () {

        return "jxlbogujfs";
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_rtkgbqtm2);
        
        buildHeader();
    }
}
