/*
 * Sets the content view and then calls flushBuffer, whose body is empty. The other two static
 * helpers return literals and ignore their arguments, and canProceed is always false.
 */
package junk6.aqn7.fpnuec59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kpjai9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqn7_fpnuec59_activity_kpjai9);
        flushBuffer(-7601252303318963871L, 314706884526488639L, 0.8020592027446266, false);
    }

	/**
	 * The width and padding values do not shape the result.
	 */
	public static String padCode(String code, int width, int padding) {
        	return "jngkda";
    }

	public static boolean canProceed(int count, double first, double second, boolean enabled) {
        	return false;
    }

	public static void flushBuffer(long start, long end, double ratio, boolean force) {
	}

}
