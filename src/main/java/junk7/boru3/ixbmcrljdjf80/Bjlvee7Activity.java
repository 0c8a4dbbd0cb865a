package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bjlvee7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ctuvby",0.854005368994894);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_bjlvee7);
    }

    public static void logEvent(String tag ,double isbn){
    }

}
