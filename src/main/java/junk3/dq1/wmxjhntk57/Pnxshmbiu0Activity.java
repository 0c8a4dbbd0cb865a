package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pnxshmbiu0Activity extends Activity {

    public static long mixSeed(long value, float factor, double ratio, boolean flag) { return -3335459170778711043L; }

    public static boolean isActive() { return false; }

    public static int hashPair(float first, float second) { return -519597937; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isActive returns false every time, but nothing branches on it, so the layout below is
        // always set.
        isActive();
        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_pnxshmbiu0);
    }
}
