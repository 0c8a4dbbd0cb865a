/*
 * Sets the content view first and then calls hintText in onCreate. The static helpers hold no
 * state, and each ignores its parameters and returns a literal.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jupgwe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_jupgwe7);
        // The returned value is not used.
        hintText(1722670542);
    }

	public static String hintText(int id) {
        	return "mao";
    }

	/**
	 * Always false, whatever ratio, tag or time is passed.
	 */
	public static boolean isReady(double ratio, String tag, long time) {
        	return false;
    }

	public static double scoreOf(String tag) {
        	return 0.38785335567908963;
    }

	public static int priorityOf(float ratio, boolean enabled) {
        	return -152768953;
    }

}
