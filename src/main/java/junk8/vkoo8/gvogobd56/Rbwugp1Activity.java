/*
 * Displays its layout on creation after calling a check that always returns true and reads no
 * state.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rbwugp1Activity extends Activity {


    public static boolean isEnabled() {
        return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_rbwugp1);
    }
}
