/*
 * Sets a fixed layout as the activity's view and then calls computeFactor, dropping the double it
 * returns. The static helpers return constants or do nothing, and no state is shared between them.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ushmt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_ushmt3);
        // Running after setContentView is harmless, because computeFactor reads nothing and writes
        // nothing.
        computeFactor();
    }
    public static double computeFactor() {

		return 0.5925539594888476;
	}

	public static long deriveStamp(int index, String name, int count, float weight) {

		return -7595682636155412942L;
	}

	public static void adjustLevel(float level) {

		return ;
	}

}
