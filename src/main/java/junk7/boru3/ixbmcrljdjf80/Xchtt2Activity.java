package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xchtt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText("weihr",false);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_xchtt2);
    }

    public static String describeItem(long buffer ,float liveIndex ,boolean update){
        return "fsbp";
    }

    public static double estimateRate(double state ,float version ,boolean info){
        return 0.7302893286314532;
    }

    /**
     * Returns a fixed string without reading name, so a null name is accepted.
     */
    public static String normalizeText(String name ,boolean file){
        return "ktasja";
    }

}
