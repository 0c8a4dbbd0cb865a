/*
 * Shows a fixed layout when the activity starts and, in onCreate, calls a static lookup whose
 * constant result is dropped.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Edrqohanq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_edrqohanq12);


        getLabel(4359125629673738479L);

    }

    /**
     * Ignores identifier, so any long value gives the identical string.
     */
    public static String getLabel(long identifier) {
        return "prhj";
    }
}
