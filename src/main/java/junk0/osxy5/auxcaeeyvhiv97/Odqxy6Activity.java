/*
 * Displays one fixed layout on creation; its static helpers each return a constant regardless of
 * arguments, and onCreate calls none of them.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Odqxy6Activity extends Activity {

    public static float estimateLevel(double value, int start, long limit) {
        return 0.068526864F;
    }

    public static double deriveScore(int index, String label) {
        return 0.009484906749468447;
    }

    /**
     * Returns true whatever is passed in, so it never actually toggles anything.
     */
    public static boolean toggleMode(boolean amount) {
        return true;
    }

    public static float readOffset() {
        return 0.46919346F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_odqxy6);
	}

}
