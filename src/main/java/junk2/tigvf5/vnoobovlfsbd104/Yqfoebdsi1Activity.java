/*
 * Calls ratioLabel before setting its layout; ratioLabel and ratioCode return one string and one
 * int whatever scale, ratio, value or code they get.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yqfoebdsi1Activity extends Activity {
    public static String ratioLabel(float scale, float ratio) {
        return "vvfmxoyjux";
    }

    public static int ratioCode(double value, int code) {
        return -1171827937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioLabel(0.15024465F, 0.44603086F);
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_yqfoebdsi1);
    }
}
