package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dumqkq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(0.4739664436566736,0.8162278599438599,"bxaqmqmbjv",-483923495);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_dumqkq2);
    }

    /**
     * Returns the same progress value on every call, since there is no field to read from.
     */
    public static double readProgress(){
        return 0.8929310762475684;
    }

    public static void saveRecord(double width ,double height ,String versionCode ,int builder){
    }

}
