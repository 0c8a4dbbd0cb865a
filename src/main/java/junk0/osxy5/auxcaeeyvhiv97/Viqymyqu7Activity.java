/*
 * Displays one fixed layout on creation after calling a static index picker; each helper returns a
 * constant or is empty, so call order among them does not matter.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Viqymyqu7Activity extends Activity {

    public static void clearCounter(long seed) {
    }

    public static long hashPair(String entry, String entry2) {
        return 7802798731161067270L;
    }

    public static int quantizeLevel(float offset) {
        return -1593096049;
    }

    /**
     * Returns the same int for any limit and index, so no range applies to either argument.
     */
    public static int pickIndex(float limit, int index) {
        return 915892845;
    }

    public static double scoreEntry(String amount, boolean source, int mode, float ratio) {
        return 0.06004560202925224;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Viqymyqu7Activity.pickIndex(0.12496525F, 867533841);
		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_viqymyqu7);
	}

}
