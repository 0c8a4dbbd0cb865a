package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RateActivity extends Activity {

    public static void clearState() {
    }

    public static long nonceFor(float n) {
        return 4533479753002936104L;
    }

    public static float rateFor(int n, boolean b, double d, int j) {
        return 0.12367618F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(-1639011342, true, 0.9852059817888394, 1533264162);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_oodqtu3);
    }
}
