/*
 * An Android screen that converts a fixed double to an index it ignores, then inflates its own
 * layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Epwlht9Activity extends Activity {
    public static int toIndex(double d) {return 609401270;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        toIndex(0.06596098056915078);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_epwlht9);
    }
}
