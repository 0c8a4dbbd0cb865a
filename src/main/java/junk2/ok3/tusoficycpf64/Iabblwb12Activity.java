/*
 * An Android screen that calls a flag helper that always returns true, ignores the answer, and
 * then inflates its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iabblwb12Activity extends Activity {
    public static boolean isEnabled() {return true;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEnabled();
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_iabblwb12);
    }
}
