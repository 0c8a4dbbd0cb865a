/*
 * Shows one screen from its layout resource after calling parseWeight on a literal string. The
 * method returns a fixed double without parsing its text, and the result is dropped.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Opesqgfn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("uaktaegmqr");
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_opesqgfn5);
    }

    public static double parseWeight(String text) {
        return 0.7333736157400239;
    }
}
