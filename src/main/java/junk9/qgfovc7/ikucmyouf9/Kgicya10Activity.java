/*
 * Activity that inflates its layout first and then calls measureRatio, whose constant result is
 * ignored, so the call cannot alter the view.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kgicya10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_kgicya10);
		measureRatio("htwvqg", 3126429638884022324L, 5783461250430072988L);
	}

	public static float measureRatio(String text, long amount, long otherAmount) {
		return 0.1057474F;
	}
}
