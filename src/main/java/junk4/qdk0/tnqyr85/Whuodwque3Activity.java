/*
 * Calls track with literal values before inflating the layout. The helpers either do nothing or
 * return constants, so no data passes between them.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Whuodwque3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// track has an empty body, so these key and level strings are not stored.
		track("qdxfgtcf",0.28830667739254734,"xgqln");
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_whuodwque3);
	}
	public static double ratioFor(int grandTotal, boolean existence, long standard) {
		return 0.034218161801234825;
	}
	/**
	 * The returned long does not depend on any of its four arguments.
	 */
	public static long pack(double thread,int try0,float max, String record) {
		return 3186027542472198407L;
	}
	public static void track(String key, double value, String level) {
	}
}
