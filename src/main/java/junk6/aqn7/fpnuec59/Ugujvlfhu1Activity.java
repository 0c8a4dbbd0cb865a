/*
 * Calls scoreRatio with three doubles and a tag before setting the layout in onCreate. None of the
 * static helpers keep state: adjustMargins is empty, and the other two return constants whatever
 * their input.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ugujvlfhu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        scoreRatio(0.5767937588121016, 0.13809895460703292, "tkm", 0.7122552161235647);
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_ugujvlfhu1);
    }

	public static void adjustMargins(double x, double y, float scale) {
	}

	public static float scoreRatio(double first, double second, String tag, double third) {
        	return 0.44000757F;
    }

	public static int countItems(boolean enabled, float ratio, double weight, String tag) {
        	return 1403636396;
    }

}
