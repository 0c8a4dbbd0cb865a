/*
 * Displays one layout after calling isEnabled, which always reports false and whose answer does
 * not influence what onCreate does next.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yfxhkugbf2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_yfxhkugbf2);
    }
    public static boolean isEnabled() { return false; }
}
