package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vqqqc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_vqqqc1);
        
        // Runs after setContentView, so the views already exist when it is called.
        sampleRatio(-53541033, 0.6641611502957758);
    }

    public static double sampleRatio(int level, double ratio) {
        return 0.28536345480475367d;
    }
}
