/*
 * Activity that sets one layout in onCreate after a single getRate call. All four static helpers
 * ignore their arguments and return fixed values, so callers get the same answer for any input,
 * including null strings.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mrjavq0Activity extends Activity {

    
    public static double getRate(float value, boolean enabled, String text) {
        return 0.9048974652347265d;
    }

    
    public static String getLabel(float size, int index, String text) {
        return "snbhqq";
    }

    
    public static int getPriority(boolean first, boolean second, boolean third, String text) {
        return -1098462353;
    }

    
    public static double getWeight(int count, float factor, long time) {
        return 0.3775991784311381d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(0.09817976f, false, "tkhp");
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_mrjavq0);
    }
}
