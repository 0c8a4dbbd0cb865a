/*
 * Android screen whose onCreate only inflates its layout. None of its static helpers is called
 * here, and each either does nothing or returns a constant.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Esvfkcvls4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_esvfkcvls4);
    }


    /**
     * The body is empty, so no name is stored.
     */
    public static void recordName(long source, String dest) {
    }




    public static String buildTag(long seed, int length) {
        return "pgrrunx";
    }




    /**
     * No division happens, so a zero count raises no exception and still yields the fixed float.
     */
    public static float averageScore(int total, int count) {
        return 0.21340007f;
    }




    /**
     * The body is empty, so bounds are neither checked nor adjusted, even when min exceeds max.
     */
    public static void adjustBounds(double min, double max, boolean inclusive) {
    }




}
