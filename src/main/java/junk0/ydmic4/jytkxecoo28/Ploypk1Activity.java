/*
 * Shows one layout after calling resolveLevel and dropping its result. All helpers return literals
 * regardless of their arguments. describeKind may name its long parameter resolveMode because Java
 * keeps method names and variable names in separate namespaces.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ploypk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLevel(0.25882447f, false, 6089878729526136910L);
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_ploypk1);
    }

    public static int resolveMode(int ch, boolean stereo) {
        return -2088051686;
    }

    public static int resolveLevel(float db, boolean clip, long ts) {
        return -1819545091;
    }

    public static float computeGain(double dB, int acc) {
        return 0.92435014f;
    }

    /**
     * Any g, pn or cl yields the same string.
     */
    public static String describeStatus(float g, double pn, int cl) {
        return "hjapq";
    }

    public static String describeKind(float ts, long resolveMode) {
        return "gowpxjjrc";
    }

}
