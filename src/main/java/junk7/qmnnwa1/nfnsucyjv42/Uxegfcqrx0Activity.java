/*
 * Displays a fixed layout when the activity is created, after measuring latency and throwing away
 * the constant result. The playback helpers report fixed states: playing is always true and
 * buffering always false. The key and bitrate methods ignore their inputs.
 */
package junk7.qmnnwa1.nfnsucyjv42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uxegfcqrx0Activity extends Activity
{


    public static String formatKey (int id, int offset, String label) {

        return "ythbjfdfx";
    }


    public static boolean isBuffering (float score, double min, double index) {

        return false;
    }


    public static double measureLatency () {

        return 0.9839920467180752;
    }


    public static boolean isPlaying () {

        return true;
    }


    public static double computeBitrate (double chunks, boolean flag) {

        return 0.9579733216750658;
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate(b);
        measureLatency();
        setContentView(R.layout.junk7_qmnnwa1_nfnsucyjv42_activity_uxegfcqrx0);
    }
}
