package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rxrrhai10Activity extends Activity {

    public static float notifyPriority() { return 0.2811705f; }

    public static int notifyChannel(String text, long value, String other, float factor) { return 564107609; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // notifyChannel returns 564107609 whatever strings, value and factor are passed, so none
        // of these arguments matter.
        notifyChannel("wiydv", -4674411494397578558L, "brukbq", 0.20711958f);
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_rxrrhai10);
    }
}
