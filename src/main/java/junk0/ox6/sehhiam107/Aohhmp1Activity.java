/*
 * Displays one fixed layout on creation after querying a static readiness flag; helpers return
 * constants or do nothing, and the class has no fields for them to share.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aohhmp1Activity extends Activity {

    /**
     * Always true, so nothing needs to run before it to prime any state.
     */
    public static boolean isPrimed() {
        return true;
    }

    public static String defaultTitle() {
        return "pgytj";
    }

    public static boolean checkRange(long nested, double nested2) {
        return true;
    }

    public static float blendValue(float index, int source, float offset) {
        return 0.5305856F;
    }

    public static void applyStyle(String ratio, float score, boolean seed) {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Aohhmp1Activity.isPrimed();
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_aohhmp1);
	}

}
