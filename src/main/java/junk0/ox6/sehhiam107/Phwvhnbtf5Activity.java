/*
 * Displays one fixed layout on creation after calling a static index mapper that returns the same
 * double for any int, so no index range applies.
 */
package junk0.ox6.sehhiam107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Phwvhnbtf5Activity extends Activity {

    public static boolean isEmptyState() {
        return false;
    }

    public static double mapIndex(int ratio) {
        return 0.514702925563978;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Phwvhnbtf5Activity.mapIndex(153820952);
		this.setContentView(R.layout.junk0_ox6_sehhiam107_activity_phwvhnbtf5);
	}

}
