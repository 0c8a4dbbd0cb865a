/*
 * Calls getSummary with fixed arguments before setting the layout, and drops the string it
 * returns.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xfasfl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSummary("bgv", 535809068, -3792549766634125124L);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_xfasfl1);

    }


    /**
     * Returns the same string for every y1, x2 and offset, so a null y1 is accepted.
     */
    public static String getSummary(String y1, int x2, long offset) {
        return "nsam";
    }
}
