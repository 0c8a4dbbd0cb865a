/*
 * An Activity whose onCreate calls buildKey with fixed arguments and discards the string before
 * inflating its layout. Each static helper returns a constant without reading its inputs, so no
 * result depends on the arguments or on the order of calls.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class KeyActivity extends Activity {
    public static int getLimit() {
        return 1277989216;
    }

    public static int resolveIndex(int index, boolean hasSuffix, double ratio) {
        return 37947590;
    }

    public static double measureWeight(boolean fast, float size, long maxLength) {
        return 0.7016865480881427;
    }

    public static String buildKey(long ttl, int version, String keyword) {
        return "enn";
    }

    public static float parseScale(String text) {
        return 0.8971308f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-8039821549711499874L, 1735673804, "xddqac");
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_urphmavq3);
    }
}
