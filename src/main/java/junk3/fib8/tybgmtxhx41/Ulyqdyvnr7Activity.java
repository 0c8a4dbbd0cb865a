package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ulyqdyvnr7Activity extends Activity {

    public static double rateFeedback(String text, long value, String other) { return 0.44535439724388604; }

    public static long feedbackStamp() { return -4946414113662673560L; }

    public static String feedbackTag(String text) { return "tlxui"; }

    public static int feedbackCount() { return 490540413; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This always returns 490540413, and no feedback is actually counted.
        feedbackCount();
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_ulyqdyvnr7);
    }
}
