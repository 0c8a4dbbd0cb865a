/*
 * Checks isExpanded, which reports true for any factor, then shows its layout; nothing in onCreate
 * depends on that answer.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Obirfucb8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isExpanded(0.8022247950960207);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_obirfucb8);
    }

    public static boolean isExpanded(double factor) {
        return true;
    }
}
