/*
 * An Activity whose onCreate runs the empty static prepare() and then inflates its layout
 * resource; formatLabel and isReady ignore any input and return fixed values.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LabelActivity extends Activity {
    public static String formatLabel(double milliseconds, boolean includeDay) {
        return "grq";
    }

    public static boolean isReady() {
        return true;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_avssyssj2);
    }
}
