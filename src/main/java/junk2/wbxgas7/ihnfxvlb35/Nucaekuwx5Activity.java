/*
 * Activity that calls flushBuffer before inflating its layout; both static helpers have empty
 * bodies, so calls to them change nothing.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nucaekuwx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(0.39918301312956206);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_nucaekuwx5);
    }
    public static void flushBuffer(double amount) {
    }

    /**
     * No effect for any offset.
     */
    public static void resetCounter(long offset) {
    }
}
