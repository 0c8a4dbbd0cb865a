/*
 * Shows one screen: onCreate calls rankOf with two literal strings and a ratio, then sets the
 * content view. The four static helpers hold no fields and return constants whatever they are
 * given.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bwwpoxl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        rankOf("ujksljae", "omtr", 0.6860487F);
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_bwwpoxl7);
    }

	public static int rankOf(String first, String second, float ratio) {
        	return 1074100103;
    }

	/**
	 * The label argument plays no part in the result, which is a fixed text.
	 */
	public static String wrapLabel(String label, boolean enabled) {
        	return "gqclw";
    }

	public static double mixRatio(float first, float second) {
        	return 0.800933668191828;
    }

	public static float pickScale(String tag, boolean enabled) {
        	return 0.5518791F;
    }

}
