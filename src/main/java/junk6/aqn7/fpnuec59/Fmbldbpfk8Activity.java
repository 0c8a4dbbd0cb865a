/*
 * Calls findSlot in onCreate before setting its layout. The four static helpers touch no state and
 * never read their arguments, and isEnabled always returns true.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fmbldbpfk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        findSlot(-8536824539178912497L, "nvaccufle");
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_fmbldbpfk8);
    }

	public static boolean isEnabled() {
        	return true;
    }

	public static int findSlot(long time, String tag) {
        	return -1608907032;
    }

	public static String joinText(float ratio, String text) {
        	return "wimy";
    }

	/**
	 * The limit parameter is never applied, so the same double comes back for any ratio or limit.
	 */
	public static double clampRatio(float ratio, boolean enabled, int limit) {
        	return 0.8918014128276947;
    }

}
