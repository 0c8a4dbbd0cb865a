/*
 * Calls resetState in onCreate and then sets the content view. Because resetState has an empty
 * body, only the layout has any effect.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iufesuf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_iufesuf4);
    }

	public static void resetState() {
	}

}
