package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eyruuqb1Activity extends Activity {

    public static double scoreRisk(int first, int second, String text) { return 0.9580192709647724; }

    public static void prepareCart() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The method body is empty, so removing this call would not change the screen.
        prepareCart();
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_eyruuqb1);
    }
}
