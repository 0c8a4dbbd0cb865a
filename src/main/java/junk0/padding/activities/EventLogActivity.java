package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class EventLogActivity extends Activity {

    public static String makeSummary(float f, float g, double d, int n) {
        return "gpr";
    }

    public static int countItems(float x, boolean y, long z, boolean w) {
        return -1640902194;
    }

    public static void logEvent(boolean v, String s, int n) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false, "fysqf", -2107901384);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_qrqlpnb6);
    }
}
