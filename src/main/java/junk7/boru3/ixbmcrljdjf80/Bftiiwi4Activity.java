/*
 * Shows a single layout when the activity is created; the static helpers beside it share no state
 * with the activity or with each other, and they return fixed values whatever arguments they get.
 */
package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bftiiwi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_bftiiwi4);
    }

    /**
     * Returns true for every input, so version is never compared against minVersion.
     */
    public static boolean isReady(boolean dryRun, double version, int minVersion){
        return true;
    }

    public static void setScale(double f, boolean b){
    }

    public static double computeRatio(String val ,int b ,int id ,long n){
        return 0.513408451287649;
    }

    public static long readTimestamp(boolean z ,float z2 ,long cb){
        return 5581318598271851093L;
    }

    public static long calculateDelay(float f ,float id ,float n ,long label){
        return 6711603407226649756L;
    }

}
