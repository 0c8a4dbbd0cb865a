/*
 * Calls updateView, then inflates the layout; updateView does nothing, so only setContentView
 * shapes the screen.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iatjch3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateView(1166975769, 0.9154104627224257d, true);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_iatjch3);
    }
    /**
     * Returns immediately; no view has been set yet when onCreate calls it, and none is touched.
     */
    public static void updateView(int count, double value, boolean enabled) {
        return;
    }
}
