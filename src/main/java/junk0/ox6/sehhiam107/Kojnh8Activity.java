/*
 * Displays one fixed layout on creation after calling a static level reader; both readers return
 * constants without reading their arguments or any device state.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kojnh8Activity extends Activity {

    public static float readRatio(int flag, String name) {
        return 0.49105752F;
    }

    public static float readLevel(boolean amount) {
        return 0.51380396F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Kojnh8Activity.readLevel(false);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_kojnh8);
	}

}
