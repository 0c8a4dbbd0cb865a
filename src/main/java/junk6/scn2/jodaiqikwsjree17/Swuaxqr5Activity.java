/*
 * Inflates its layout, then calls scoreMatch, which gives the same float for any invert, t and
 * pair of strings, including null strings, since neither string is read.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Swuaxqr5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_swuaxqr5);
        scoreMatch(true, 0.6235749742241957, "yqfjlp", "rvmwfaejkj");
    }

    public static float scoreMatch(boolean invert, double t, String q, String q2) {
        return 0.3329904F;
    }
}
