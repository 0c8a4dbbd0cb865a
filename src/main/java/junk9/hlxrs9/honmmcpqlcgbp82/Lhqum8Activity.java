/*
 * Only sets a fixed layout in onCreate and calls no helper. Each of the three static helpers
 * returns a constant and ignores any parameters, so convertRate gives the same double for every
 * input.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lhqum8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_lhqum8);    
    }
    public static long readTimeout() {

		return 6201139798473869616L;
	}

	public static double convertRate(double value) {

		return 0.6632536465076692;
	}

	/**
	 * The seed, weight and count are ignored, and the result is always the same negative long.
	 */
	public static long computeBudget(long seed, float weight, int count) {

		return -3896025748184137454L;
	}

}
