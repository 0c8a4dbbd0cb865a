package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cmejurvtk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMark(-858438188972176181L,"jjdefmgu");
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_cmejurvtk1);
    }

    public static void recordMark(long id ,String date){
    }

}
