/*
 * Shows one screen from its layout resource, then calls expandFactor. That method returns a fixed
 * double for any factor, and the value is not kept.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pkvnhx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_pkvnhx3);
        expandFactor(0.46507066f);
    }

    public static double expandFactor(float factor) {
        return 0.9650001098961122;
    }
}
