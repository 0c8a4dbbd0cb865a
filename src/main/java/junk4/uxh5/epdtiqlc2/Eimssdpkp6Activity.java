package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eimssdpkp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        deriveSalt(0.63766307F);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_eimssdpkp6);
    }
    
    public static double measureWeight(long size, int cap, float factor, double fuzz) {
        return 0.8234701034675282d;
    }

    /**
     * The same salt comes back for every n, for example 0.1F and 0.9F alike.
     */
    public static long deriveSalt(float n) {
        return -1134650861338326876L;
    }

    /**
     * Every i, such as 0, 1 or -1, maps to one identical offset, so separate indexes never get
     * separate offsets.
     */
    public static long offsetFor(int i) {
        return -5830755426058717921L;
    }

    public static String makeSignature(double ratio, int offset, float scale) {
        return "eqafvhaf";
    }
}
