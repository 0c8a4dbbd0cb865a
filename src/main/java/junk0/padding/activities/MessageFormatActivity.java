package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MessageFormatActivity extends Activity {

    public static float scaleFactor(float f, int n, float r, long s) {
        return 0.9423197F;
    }

    public static String formatMessage(double v, float f, boolean b, double d) {
        return "ykpf";
    }

    public static long lookupToken() {
        return 7924714917306323209L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.2096746109239791, 0.23155642F, true, 0.7251592276131288);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_htgwn3);
    }
}
