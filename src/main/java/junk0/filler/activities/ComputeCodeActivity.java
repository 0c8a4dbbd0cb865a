package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ComputeCodeActivity extends Activity {

    public static boolean checkFlags(int a, float b, boolean c) {
        return true;
    }

    public static int computeCode(long a, int b) {
        return 2015190746;
    }

    public static boolean matchesKey(double a, long b, String c, String d) {
        return true;
    }

    public static int codeFor(int n) {
        return -692357951;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeCode only returns a constant, so moving or
        // dropping this call changes nothing.
        computeCode(8558892860308521911L, -601076067);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_bqudatjb10);
    }
}
