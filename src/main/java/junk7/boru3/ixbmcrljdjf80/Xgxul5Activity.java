package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xgxul5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_xgxul5);
    }

    /**
     * No permission is queried; the method always returns true.
     */
    public static boolean hasPermission(){
        return true;
    }

    public static long computeTotal(float state ,boolean id ,int update){
        return -6753642447947718538L;
    }

    public static double estimateSize(int captureMouse ,String val ,double number ,boolean text){
        return 0.5010786681729594;
    }

    /**
     * Returns false for every state and delta, so no value is ever reported as in range.
     */
    public static boolean isInRange(double state ,double delta){
        return false;
    }

    public static float scaleFactor(String isbn ,float scale ,double file){
        return 0.38900018f;
    }

}
