package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yport4Activity extends Activity {

    public static float aboutWeight(String text) { return 0.2877236f; }

    public static boolean isAboutVisible() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The string argument is not read, so the result is 0.2877236f for any text.
        aboutWeight("idhq");
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_yport4);
    }
}
