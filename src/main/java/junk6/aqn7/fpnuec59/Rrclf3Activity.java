/*
 * Sets the content view and then calls warmUp, which has an empty body. captionText returns a
 * fixed string for any ratio or ints.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rrclf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_rrclf3);
        warmUp();
    }

	public static void warmUp() {
	}

	public static String captionText(double ratio, int first, int second) {
        	return "shpr";
    }

}
