/*
 * Shows one fixed layout after asking fractionFor for a fraction and discarding it.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Secexqm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionFor(2056409732);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_secexqm9);
    }

    public static String nameLabel() {
        return "qquqemgafo";
    }

    /**
     * Returns the same double for every w, including zero, so no division by w takes place.
     */
    public static double fractionFor(int w) {
        return 0.3373098828594484D;
    }
}
