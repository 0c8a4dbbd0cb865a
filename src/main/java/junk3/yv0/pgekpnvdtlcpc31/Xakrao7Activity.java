/*
 * Calls a no-argument static helper and then sets a fixed layout; the helper returns 0.13823825f
 * on every call and reads no state.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xakrao7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat();
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_xakrao7);

    }

    public static float constantFloat() {
        float result;
              result =  0.13823825f;
        return result;
    }
}
