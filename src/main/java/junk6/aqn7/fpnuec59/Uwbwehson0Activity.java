/*
 * Calls isExportable, which always returns true, before inflating its layout. exportLimit returns
 * a fixed negative int and reads no state.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uwbwehson0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not used.
        isExportable();
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_uwbwehson0);
    }

	public static boolean isExportable() {
        	return true;
    }

	public static int exportLimit() {
        	return -1151040126;
    }

}
