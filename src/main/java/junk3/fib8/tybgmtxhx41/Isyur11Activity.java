package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Isyur11Activity extends Activity {

    public static long stampAddress() { return -8892210238759244139L; }

    public static void trimAddress(float factor) {}

    public static double addressRatio() { return 0.1821896469558849; }

    public static int addressCount() { return -38790704; }

    public static float addressWeight(boolean flag, double ratio, long value) { return 0.82048804f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // stampAddress takes no arguments and returns the same negative long on every call.
        stampAddress();
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_isyur11);
    }
}
