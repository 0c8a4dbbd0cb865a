/*
 * Sets the content view in onCreate before calling weighValue. Every static method returns a fixed
 * literal and touches no state, so swapping the order of those two steps changes nothing.
 */
package junk5.vokmp5.gydaxdo25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fsari5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vokmp5_gydaxdo25_activity_fsari5);
        // The returned value is not used.
        weighValue("dhth", 0.65931F, -442419084, 0.3894428F);
    }

	public static int resolveCount(long time) {
        	return 1588946696;
    }

	public static float weighValue(String tag, float value, int count, float weight) {
        	return 0.2006402F;
    }

	public static float blendLevel(long time, float level) {
        	return 0.31238496F;
    }

}
