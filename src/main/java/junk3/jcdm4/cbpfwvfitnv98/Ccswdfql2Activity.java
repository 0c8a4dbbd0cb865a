/*
 * Activity that calls a static helper with two long literals, discards the returned string, and
 * inflates its layout.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ccswdfql2Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(-6804192036075163172L, -61787549033846111L);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_ccswdfql2);
    }

    /**
     * Neither long is read, and the same string is returned every time.
     */
    public static String computePrimary(long first, long second) {
        return "jgto";
    }
}
