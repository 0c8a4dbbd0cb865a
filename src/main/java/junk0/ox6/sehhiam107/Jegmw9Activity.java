/*
 * Sets one fixed layout on creation, then calls a static gain sampler.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jegmw9Activity extends Activity {

    public static float sampleGain(String manifest, long seed, long index, float flag) {
        return 0.7658354F;
    }

    public static boolean validateInput(double flag) {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_jegmw9);
        // Runs after setContentView; as it returns a constant and touches no views, swapping the
        // order would not change anything.
        Jegmw9Activity.sampleGain("jglfauwvyq", -7922413815141591789L, -3746760010106620624L, 0.8190393F);
	}

}
