/*
 * Inflates one layout and then calls pulse, whose body is empty. Each remaining static helper
 * either does nothing or returns a literal whatever its arguments.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xmqcblf6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_xmqcblf6);
		// Runs after setContentView, but pulse has no body, so call order does not matter here.
		pulse(-1540818791);
	}
	public static int countOf(boolean ss,boolean gg){
		return -934393576;
	}
	
	public static void pulse(int i){
	}
	
	public static void clearAll() {
	}
	
	/**
	 * The key, flag and numbers are ignored, and the same double is returned.
	 */
	public static double normalize(String key,boolean add,int init, double grid) {
		return 0.4643709849536303;
	}
	
	public static void dispatch(boolean ss,String p0,long p1){
	}
}
