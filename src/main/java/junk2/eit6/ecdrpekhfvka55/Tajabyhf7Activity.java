/*
 * Shows one fixed layout after looking up an index for a literal key and dropping it.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tajabyhf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey(-142674705890454163L);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_tajabyhf7);
    }

    /**
     * No lookup occurs: every key maps to the same int.
     */
    public static int indexOfKey(long key) {
        return 192329769;
    }

    public static void registerItem(boolean enabled, String name, int index, boolean visible){ }
}
