/*
 * Shows a fixed layout as an activity after calling buildToken and ignoring the string it returns.
 * Each static helper returns a constant whatever its inputs are, and they depend on no shared
 * state and on no order of calls.
 */
package junk9.hij9.npvbw32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Travgvui1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // buildToken returns "icp" for any pair of longs.
        buildToken(-481068617298898070L, -608843213667857660L);
        setContentView(R.layout.junk9_hij9_npvbw32_activity_travgvui1);    
    }
    public static double measureSpan(long start) {

		return 0.9317585366156872;
	}

	public static double computeRadius(float weight, long seed) {

		return 0.897101092195039;
	}

	public static String buildToken(long first, long second) {

		return "icp";
	}

}
