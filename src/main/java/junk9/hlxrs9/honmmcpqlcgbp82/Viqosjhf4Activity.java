/*
 * Shows a fixed layout as an activity after calling scaleAmount and discarding the double it
 * returns. Both static helpers ignore their parameters and return constants, so scaleAmount gives
 * the same value whatever it is passed.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Viqosjhf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // None of the value, name, count or seed changes the result, and nothing keeps it.
        scaleAmount(0.5012233646285562, "cjoh", 1487707725, 2595105599707944667L);
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_viqosjhf4);    
    }
    public static long deriveSeed(boolean flag, int count, float weight) {

		return -2763539226239446102L;
	}

	public static double scaleAmount(double value, String name, int count, long seed) {

		return 0.15360862583005885;
	}

}
