package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fevfmiutq5Activity extends Activity {

    public static int totalPrice(double ratio, int index) { return -52870941; }

    public static float chargeFee(String text, String other, boolean flag, double ratio) { return 0.44147837f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_fevfmiutq5);
        // totalPrice returns -52870941 for any ratio and index, the negative index given here
        // included.
        totalPrice(0.6657177955866018, -1238424223);
    }
}
