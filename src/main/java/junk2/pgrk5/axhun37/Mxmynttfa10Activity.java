/*
 * An Android screen that calls a permission helper that always returns true, ignores the answer,
 * and inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mxmynttfa10Activity extends Activity {
    public static boolean isAllowed(float f, boolean f2, boolean f3) {return true;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAllowed(0.86008847f, true, false);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_mxmynttfa10);
    }
}
