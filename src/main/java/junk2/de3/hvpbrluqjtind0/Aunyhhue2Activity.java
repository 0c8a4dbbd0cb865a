/*
 * Displays one fixed layout as an Android screen; onCreate calls an empty static step first, and
 * no state is kept.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aunyhhue2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOpStep();
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_aunyhhue2);
    }

    public static void noOpStep(){ }
}
