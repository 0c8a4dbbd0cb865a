/*
 * Calls scaleCells with three literals before inflating its layout; the method returns a single
 * constant double and reads none of delta, base or extra.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Odgpp3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleCells(0.3107176406646137, 6477858215756603191L, false);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_odgpp3);
    }

    public static double scaleCells(double delta, long base, boolean extra) {
        return 0.3548367469975282;
    }
}
