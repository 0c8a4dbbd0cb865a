package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rrcop6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_rrcop6);
        buildTitle(0.75692964f);
    }

    public static String buildTitle(float version){
        return "vfemm";
    }

    public static int mapCode(int lastIndex){
        return -531003588;
    }

    /**
     * Returns true for every totalNumber, including zero and negative values.
     */
    public static boolean isEnabled(int totalNumber){
        return true;
    }

    public static int countItems(){
        return -994056846;
    }

    public static String joinText(String file ,String d ,int result ,double state){
        return "hbhlbjotyi";
    }

}
