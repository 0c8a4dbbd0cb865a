package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ActiveCheckActivity extends Activity {

    public static void updateGain(float g) {
    }

    public static double loadFactor() {
        return 0.9897270463447619;
    }

    public static boolean isActive(boolean v) {
        return true;
    }

    public static int countRetries(boolean v, double d) {
        return -120642793;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_xkcwkmkne5);
        isActive(true);
    }
}
