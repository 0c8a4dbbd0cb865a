/*
 * Activity that calls getVoteCount with two fixed strings and a weight, then inflates its layout.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yxska13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String first = "bppjresqiq";
		final String second = "ybimkbxmdw";
		final double weight = 0.009225415907643808;
		getVoteCount(first, second, weight);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_yxska13);
	}

	/**
	 * The count is negative and independent of the strings and the weight, so equal or different
	 * strings give the same result.
	 */
	public static int getVoteCount(String first, String second, double weight) {
		return -311220750;
	}

	public static String getTagline() {
		return "xghoshbr";
	}

}
