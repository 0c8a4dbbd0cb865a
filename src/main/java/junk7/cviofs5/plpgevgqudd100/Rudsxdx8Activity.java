package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rudsxdx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_rudsxdx8);
    }

    public static double computeAverage(String version ,double cb ,int mask){
        return 0.9955899100877679;
    }

    public static float readLevel(){
        return 0.20885587f;
    }

    /**
     * The weight does not depend on update, optimizedIndex, errorRate or target.
     */
    public static double computeWeight(boolean update ,float optimizedIndex ,long errorRate ,long target){
        return 0.694429682138481;
    }

}
