/*
 * Shows one screen from its layout resource, then calls pickCount(false). That method returns the
 * same fixed int for either flag value, and the result is discarded.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nukno6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_nukno6);
        pickCount(false);
    }

    public static int pickCount(boolean enabled) {
        return 187201797;
    }
}
