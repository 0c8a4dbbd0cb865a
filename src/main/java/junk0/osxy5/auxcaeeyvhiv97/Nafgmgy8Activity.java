/*
 * Displays one fixed layout on creation and calls none of its static helpers, each of which
 * returns a constant without reading its parameters.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nafgmgy8Activity extends Activity {

    public static double scaleRatio(double nested) {
        return 0.5002051152984169;
    }

    public static double baseRatio() {
        return 0.6639631779020754;
    }

    public static String buildTag(long nested, long entry, int count) {
        return "igiwwteqn";
    }

    /**
     * Always reports true; no state exists that could make it false.
     */
    public static boolean isReady() {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_nafgmgy8);
	}

}
