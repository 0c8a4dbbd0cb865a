/*
 * Shows one fixed layout after comparing two literal labels through a static helper whose int
 * result is discarded.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sbvkg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareLabels("bws", "tgp");
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_sbvkg4);
    }

    /**
     * Returns one constant long for any label, null included.
     */
    public static long hashLabel(String label) {
        return -2516533408658613620L;
    }

    public static int compareLabels(String first, String second) {
        return -1669585023;
    }
}
