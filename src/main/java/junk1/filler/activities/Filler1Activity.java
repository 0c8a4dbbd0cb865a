/*
 * Activity that runs base setup, calls checkToken with fixed arguments and inflates its layout.
 * checkToken always returns false without reading its inputs, and applyMode and recordSample have
 * empty bodies.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler1Activity extends Activity {

    public static void applyMode(boolean phase) {}

    public static void recordSample(double value, int count, long total, int index) {}

    public static boolean checkToken(boolean flag, long id, String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkToken(
        true,
        -9076198619235342374L,
        "qukciaoc"
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_iyygtc1);
        
    }
}
