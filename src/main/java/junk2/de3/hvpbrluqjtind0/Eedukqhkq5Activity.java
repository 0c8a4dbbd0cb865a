/*
 * Shows one fixed layout, then calls a static check whose result is discarded; the check always
 * returns true, so nothing depends on it.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eedukqhkq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_eedukqhkq5);
        checkFlag(0.8999404443757487D, "nfpp", -316800468450452566L);
    }

    public static boolean checkFlag(double d, String lotto, long timeMs) {
        return true;
    }
}
