package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vppfponnm0Activity extends Activity {

    public static double shareRatio(float factor, long value, boolean flag, String text) { return 0.5035582429373966; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of the four arguments is read, so any factor, value, flag or text gives
        // 0.5035582429373966.
        shareRatio(0.064581394f, 6562375613442829464L, false, "hdbeq");
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_vppfponnm0);
    }
}
