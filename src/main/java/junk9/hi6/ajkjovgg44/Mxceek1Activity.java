/*
 * Shows a fixed layout as an activity after calling measureRatio, whose result is not kept. Both
 * static helpers return constants no matter what they are given, and they share no state.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mxceek1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The double, the two strings and the float are all ignored by measureRatio.
        measureRatio(0.38492158726296577, "bxgr", "ufdtbm", 0.7834728F);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_mxceek1);    
    }
    public static long readDuration() {

		return -4392700107266839427L;
	}

	public static double measureRatio(double value, String first, String second, float weight) {

		return 0.680361836379119;
	}

}
