/*
 * An activity that inflates one fixed layout; its static helpers share no fields, ignore their
 * arguments and each return a constant, so they can be called in any order or not at all.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hwqmsmf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_hwqmsmf9);
    }

    public static String getHeading() {
        return "jauhwv";
    }

    public static long getStamp(String text, int count) {
        return -3016774874633023378l;
    }

    public static void apply(float scale, boolean flag, double factor) {
    }

    public static double getWeight() {
        return 0.25349422581325554;
    }

}
