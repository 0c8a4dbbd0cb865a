/*
 * Android screen that calls updateTally in onCreate before setting its layout. Its static helpers
 * hold no tally, buffer or clock state, so calls in any order give the same results.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qcvjkpuf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTally(0.5625581f, 0.6783774019462154);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_qcvjkpuf1);
    }


    /**
     * Always returns false.
     */
    public static boolean isDisabled() {
        return false;
    }




    public static long computeDeadline(boolean strict, float probability, boolean quick) {
        return -7454833741181342426L;
    }




    /**
     * No intervals are added; the result is one fixed negative long for any times.
     */
    public static long sumIntervals(long startTime, float interval, long maxTime) {
        return -6624565850368160354L;
    }




    /**
     * The body is empty, so no buffer is flushed whatever the stat.
     */
    public static void flushBuffer(double stat) {
    }




    /**
     * The body is empty, so the values onCreate passes are not kept anywhere.
     */
    public static void updateTally(float value, double measure) {
    }




}
