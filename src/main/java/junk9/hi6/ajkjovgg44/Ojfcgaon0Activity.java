/*
 * Shows a fixed layout as an activity after calling isEnabledState, whose false result is
 * discarded. Every static helper returns a constant and ignores its parameters, so the order of
 * calls doesn't matter.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ojfcgaon0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // isEnabledState always returns false, and nothing is branched on it here.
        isEnabledState();
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_ojfcgaon0);    
    }
    public static String describeRange(double min, double max) {

		return "nou";
	}

	public static boolean isEnabledState() {

		return false;
	}

	public static float evaluateWeight(String name, boolean flag, int index) {

		return 0.3696156F;
	}

}
