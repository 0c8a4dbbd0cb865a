package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krstvqqn9Activity extends Activity {

    public static int reviewCount() { return 607390875; }

    public static double reviewScore(String text, long value) { return 0.16972305829460788; }

    public static String reviewLabel() { return "jxslghjtx"; }

    public static long reviewStamp(int index, double first, double second) { return 6705850551349312087L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // reviewScore returns 0.16972305829460788 for any text and value, so this call has no
        // effect on the layout set next.
        reviewScore("bsmyhu", 102893351947110551L);
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_krstvqqn9);
    }
}
