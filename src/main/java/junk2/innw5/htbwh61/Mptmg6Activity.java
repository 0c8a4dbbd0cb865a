/*
 * Reads a deadline with readDeadline and then shows a fixed layout. The helpers hold no counters
 * or other state.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mptmg6Activity extends Activity {

	/**
	 * Returns at once, since there is no state to reset.
	 */
	public static void resetCounters() {
		return;
	}

	public static String readHint() {
		return "mbbinpa";
	}

	public static String readAlias(String size) {
		return "jnqiw";
	}

	/**
	 * Returns one fixed long whatever key, limit or size is passed, even a negative limit.
	 */
	public static long readDeadline(String key, long limit, float size) {
		return 4338141642731561011L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long mydeadline = readDeadline("riehm", -1062355655552770705L, 0.6798143f);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_mptmg6);
	}
}
