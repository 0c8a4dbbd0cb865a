/*
 * Displays a single fixed layout on creation; before that it calls a static check whose four
 * arguments are ignored and whose result is always false.
 */
package junk0.osxy5.auxcaeeyvhiv97;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dxjtud0Activity extends Activity {

    public static boolean checkFlagState(boolean strict, double factor, boolean inverted, long seed) {
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Dxjtud0Activity.checkFlagState(true, 0.05215075765186916, true, -2935562142402974357L);

		this.setContentView(R.layout.junk0_osxy5_auxcaeeyvhiv97_activity_dxjtud0);
	}

}
