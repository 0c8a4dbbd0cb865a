/*
 * Activity that sets its layout first and calls isValid afterwards. Both helpers return constants
 * without reading their arguments, so the order of those two steps has no effect on the screen.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kiedq5Activity extends Activity {

    
    public static long getBaseTime(double value, long start, boolean enabled, long end) {
        return 7084198913141376911L;
    }

    
    public static boolean isValid(int count, String text) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_kiedq5);
        isValid(912152563, "fcjaa");
    }
}
