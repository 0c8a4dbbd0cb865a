/*
 * Sets its layout after a call to nameKey; the key helpers return fixed strings or a fixed long,
 * so keyHash gives one result for every name.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hngmfs4Activity extends Activity {
    /**
     * Ignores all four inputs and returns one literal.
     */
    public static String formatKey(long stamp, int code, double value, double limit) {
        return "vvmwkceht";
    }

    public static long keyHash(String name) {
        return -5014293334160363249L;
    }

    public static String nameKey(long stamp, float scale, double value) {
        return "kcry";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameKey(4837894539656049602L, 0.10732806F, 0.06259727373091706);
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_hngmfs4);
    }
}
