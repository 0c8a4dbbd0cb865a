/*
 * Sets a fixed layout in onCreate after calling one static helper whose result never depends on
 * its inputs.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oigeugt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString(0.203434062404254, 0.15579301f, "yvul");
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_oigeugt3);

    }

    /**
     * Always yields the literal "ept"; null text or NaN numbers make no difference.
     */
    public static String constantString(double doubleValue, float floatValue, String text) {
        String result;
               result = "ept";
        return result;
    }
}
