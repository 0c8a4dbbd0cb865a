package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ProgressActivity extends Activity {

    public static void notifyProgress(int p, float v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyProgress(2050662767, 0.91263443F);
        setContentView(R.layout.junk0_vyqxc6_nhyhsgipygcfhh58_activity_djdqlsp2);
    }
}
