/*
 * Displays one fixed layout on creation after calling a static weight getter; each helper returns
 * a constant and ignores its arguments, so results never depend on call order.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fiolqfage2Activity extends Activity {

    public static float tuneGain(float entry, boolean source, double offset) {
        return 0.42267728F;
    }

    public static String getCaption() {
        return "nmkvhvnj";
    }

    public static double pickRatio(boolean name, float offset) {
        return 0.1400078499346712;
    }

    /**
     * Always the same double; nothing in this class alters it.
     */
    public static double baseWeight() {
        return 0.26242592506034035;
    }

    public static String makeSuffix(int limit, float name, long seed) {
        return "dtqk";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Fiolqfage2Activity.baseWeight();
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_fiolqfage2);
	}

}
