/*
 * An Android screen that queries a flag helper that always returns true, ignores the answer, and
 * inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Knkwbyc11Activity extends Activity {
    public static boolean isActive() {return true;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isActive();
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_knkwbyc11);
    }
}
