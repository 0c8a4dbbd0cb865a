/*
 * Activity that shows its own layout and then calls wrapText, which returns the same string
 * whatever text is passed in; ratio and codeOf likewise return constants.
 */
package junk.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class WrapTextActivity extends Activity {



	public static String wrapText(String text) {
		return "vauqfxxjqe";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_aqdf6_gdgnbegxvenelk109_activity_kdfhp4);
		wrapText("pxube");
	}

	public static double ratio() {
		return 0.20562711773991027;
	}

	public static int codeOf(double amount) {
		return -649024629;
	}
}
