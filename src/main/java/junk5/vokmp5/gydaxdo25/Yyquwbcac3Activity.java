/*
 * Displays one layout after calling shouldShow in onCreate. The static methods share no state and
 * read none of their parameters, and the two void ones have empty bodies.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yyquwbcac3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        shouldShow(317777137, 0.5978939062846219, -1856776311);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_yyquwbcac3);
    }

	public static long offsetStamp(long time, int offset, boolean first, boolean second) {
        	return -7420652866895792747L;
    }

	public static void refreshView(double ratio, int count) {
	}

	public static String titleText(float first, long time, boolean enabled, float second) {
        	return "hge";
    }

	/**
	 * Returns false for every combination of arguments, including the ones passed from onCreate.
	 */
	public static boolean shouldShow(int first, double ratio, int second) {
        	return false;
    }

	public static long nanoSeed(float ratio) {
        	return -530045996251403417L;
    }

}
