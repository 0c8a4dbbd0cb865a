/*
 * Displays one fixed layout on creation after calling a static mode describer; every helper
 * returns a fixed constant or has an empty body, independent of its inputs.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uxbnpm1Activity extends Activity {

    public static void logMessage(String label) {
    }

    public static float weighValue(int entry, String entry2, long limit, String flag) {
        return 0.22129685F;
    }

    public static String describeMode(float flag, boolean nested) {
        return "ijhbefstsm";
    }

    public static int countMatches(int nested, String amount, String limit) {
        return -1984271773;
    }

    public static float samplePeak() {
        return 0.6333806F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Yields the same constant string for any float or flag, and onCreate keeps no copy of it.
        Uxbnpm1Activity.describeMode(0.052373648F, false);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_uxbnpm1);
	}

}
