package junk7.boru3.ixbmcrljdjf80;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mwtmscjea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(1269716480360177114L,0.5510933024561254,-2062440195);
        setContentView(R.layout.junk7_boru3_ixbmcrljdjf80_activity_mwtmscjea0);
    }

    public static String formatLabel(long cb){
        return "dkll";
    }

    /**
     * The result is the same constant for any buffer, builder and index.
     */
    public static int computeOffset(long buffer ,double builder ,int index){
        return -1379452612;
    }

}
