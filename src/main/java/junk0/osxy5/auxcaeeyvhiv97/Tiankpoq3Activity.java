/*
 * Displays one fixed layout on creation, first calling a static key builder; all helpers return
 * constants or do nothing, and none keeps state between calls.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tiankpoq3Activity extends Activity {

    public static float calcFactor(boolean flag, int index) {
        return 0.8184486F;
    }

    public static String buildKey(int nested, float score, String label, int index) {
        return "dfckmdfxy";
    }

    public static boolean isActive() {
        return false;
    }

    public static String fetchLabel() {
        return "fwxtya";
    }

    public static void updateLayout(boolean source, int offset, float multiplier, int index) {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The result is the same constant for any arguments, so altering these literal values
        // changes no behaviour.
        Tiankpoq3Activity.buildKey(-1462661344, 0.59223336F, "boyxcmynm", 736246111);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_tiankpoq3);
	}

}
