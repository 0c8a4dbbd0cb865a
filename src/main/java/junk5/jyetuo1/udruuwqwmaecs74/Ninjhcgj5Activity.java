/*
 * Shows one screen from its layout resource. Before that, onCreate calls mixSeed, which returns a
 * fixed int regardless of its two doubles and count, and discards the result.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ninjhcgj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.4491341586474784, 0.9361181676387268, 1720198121);
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_ninjhcgj5);
    }

    public static int mixSeed(double first, double second, int count) {
        return -1783574127;
    }
}
