/*
 * Displays one layout after calling countTicks, which always returns the same negative long and
 * reads no clock or counter.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ouequ3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTicks();
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_ouequ3);
    }
    public static long countTicks() { return -1336447749287446187L; }
}
