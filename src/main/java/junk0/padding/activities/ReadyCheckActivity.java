package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ReadyCheckActivity extends Activity {

    public static boolean isReady(int n, long v) {
        return false;
    }

    public static boolean isEmptyValue(double d) {
        return false;
    }

    public static long offsetFor(float n) {
        return -3885733446816376696L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1200029350, -5473303005565621826L);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_wlxsdhcn0);
    }
}
