package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vcoaxuvet5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.93117505f);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_vcoaxuvet5);
    }

    /**
     * d is not read, and no view is touched.
     */
    public static void applyPadding(float d){
    }

    public static float computeRatioValue(long optimizedIndex ,String itemCount ,float measureWeight ,String averageValue){
        return 0.08675021f;
    }

    /**
     * Returns the same elapsed value whatever windowSize is.
     */
    public static long computeElapsed(float windowSize){
        return 1744326907378275325L;
    }

    /**
     * The hash is fixed and does not depend on any argument.
     */
    public static long hashLabel(String extra ,float measureWeight ,int index ,String stateString){
        return -6861098484546033815L;
    }

    public static double readFactor(){
        return 0.4661607256068656;
    }

}
