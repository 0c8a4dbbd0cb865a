/*
 * Calls hashName once in onCreate, then shows its layout. None of the four static methods computes
 * anything from its inputs, and each returns a constant.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Llqqxkqa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        hashName("sbftli");
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_llqqxkqa2);
    }

	public static long hashName(String name) {
        	return -4823566551362012050L;
    }

	public static long baseStamp() {
        	return -5052510007196140937L;
    }

	/**
	 * Does not average its arguments: any pair, including equal or zero values, yields the same
	 * double.
	 */
	public static double averageOf(double first, double second) {
        	return 0.6465718343342428;
    }

	public static double gaugeValue(int count, long time, String tag) {
        	return 0.9713219058611002;
    }

}
