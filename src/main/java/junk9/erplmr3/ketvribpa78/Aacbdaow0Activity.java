/*
 * Loads its layout and then calls attemptCode, which returns one fixed negative int for every
 * seed, prefix and flag.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aacbdaow0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_aacbdaow0);
        attemptCode(-7487301664112488342L, "hebftxdlm", true);
    }

    public static int attemptCode(long seed, String prefix, boolean flag) {
        return -768307106;
    }

    /**
     * Does nothing, so calling it has no cost or effect.
     */
    public static void warmUp() {
    }
}
