package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Idbvkxm8Activity extends Activity {

    public static String formatCode(long value) { return "nnb"; }

    public static float calcDiscount(float factor, double first, double second, boolean flag) { return 0.61837584f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long argument is ignored, so any value, negative or not, gives the same string.
        formatCode(-1873432170010357626L);
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_idbvkxm8);
    }
}
