/*
 * Activity that calls toggleMode and then inflates its own layout.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iooomlci2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_iooomlci2);
    }

    /**
     * Empty body: no mode is stored, so the flag passed in leaves no trace.
     */
    public static void toggleMode(boolean flag) {}

}
