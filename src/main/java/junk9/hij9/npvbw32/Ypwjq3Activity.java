/*
 * Shows a fixed layout as an activity after calling tallyUnits, whose int result is discarded.
 * Every static helper ignores its parameters, so isValidInput returns true even for null or empty
 * text.
 */
package junk9.hij9.npvbw32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ypwjq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // tallyUnits returns the same int whatever flags, ratio or count it is given.
        tallyUnits(false, false, 0.29683205055044704, -1327150335);
        setContentView(R.layout.junk9_hij9_npvbw32_activity_ypwjq3);    
    }
    public static int countMatches(String text, double ratio) {

		return 360473945;
	}

	public static boolean isValidInput(String text) {

		return true;
	}

	public static float weighValue(String text, long seed, String label) {

		return 0.3654691F;
	}

	public static int tallyUnits(boolean flag, boolean strict, double ratio, int count) {

		return 539122915;
	}

}
