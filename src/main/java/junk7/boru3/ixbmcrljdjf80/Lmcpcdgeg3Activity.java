package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lmcpcdgeg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRating();
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_lmcpcdgeg3);
    }

    public static int computeLimit(float users ,double duration ,int barHeight ,double ctr){
        return 1601045974;
    }

    public static void resetState(){
    }

    /**
     * Rejects every string, including null, because val is never read.
     */
    public static boolean isValid(String val){
        return false;
    }

    public static float measureWeight(double build ,String cb){
        return 0.9939917f;
    }

    public static float readRating(){
        return 0.40263247f;
    }

}
