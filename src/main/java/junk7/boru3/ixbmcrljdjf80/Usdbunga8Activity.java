package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Usdbunga8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(0.752275413591992,-1866548696378946357L,0.294724365114881);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_usdbunga8);
    }

    public static int computeIndex(long hash ,int estimate){
        return -1680550823;
    }

    public static float scoreItem(double key ,long buffer ,double sb){
        return 0.5031751f;
    }

    /**
     * Gives the same token whatever the two flags are, so debug and enabled modes are not told
     * apart.
     */
    public static long pickToken(boolean isDebug ,boolean isEnabled){
        return -1996592448768202851L;
    }

}
