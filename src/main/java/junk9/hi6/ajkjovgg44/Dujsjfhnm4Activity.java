/*
 * Shows a fixed layout as an Android activity, and first calls computeTimestamp, whose result is
 * thrown away. Every static helper here ignores its arguments and returns a fixed value, so none
 * of them reads or changes any state.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dujsjfhnm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The two false flags have no effect, because computeTimestamp returns the same long
        // whatever it is passed.
        computeTimestamp(false, false);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_dujsjfhnm4);    
    }
    public static boolean checkThreshold(String label, float ratio) {

		return false;
	}

	public static void applyScale(float scale) {

		return ;
	}

	public static long computeTimestamp(boolean enabled, boolean strict) {

		return 4266195015124266416L;
	}

	public static boolean isReady() {

		return false;
	}

	public static boolean matchesPattern(String text, boolean flag, String pattern, boolean caseless) {

		return false;
	}

}
