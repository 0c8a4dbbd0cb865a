/*
 * Shows a fixed layout as an activity after calling computeMargin, whose float result is dropped.
 * Each static helper returns a constant or does nothing, so recordEvent records nothing, and no
 * state is shared between the helpers.
 */
package junk9.hlxrs9.honmmcpqlcgbp82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jhyot7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeMargin();
        setContentView(R.layout.junk9_hlxrs9_honmmcpqlcgbp82_activity_jhyot7);    
    }
    public static float computeMargin() {

		return 0.27577966F;
	}

	/**
	 * The method returns at once, so no event is stored, whatever name, flag or label is given.
	 */
	public static void recordEvent(String name, boolean flag, String label) {

		return ;
	}

	public static double computeYield(int index, String name, long seed, int count) {

		return 0.6204278413914246;
	}

	public static long computeTotal(boolean flag, long first, long second) {

		return 1400667920078672866L;
	}

}
