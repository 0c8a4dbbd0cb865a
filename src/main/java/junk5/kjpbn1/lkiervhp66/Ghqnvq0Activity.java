/*
 * Shows one screen from its layout resource. First, onCreate calls fallbackCode, which takes no
 * input and returns the same int every time; the value is discarded.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ghqnvq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackCode();
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_ghqnvq0);
    }

    public static int fallbackCode() {
        return -3816508;
    }
}
