/*
 * An activity that shows one fixed layout after calling a rate helper; the static helpers share no
 * state and each returns one constant whatever it is passed.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Klglnqxs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(-432974743, 9002102505460915212l, 0.2678529f);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_klglnqxs6);
    }

    public static String getCode(long start, int first, int second, long end) {
        return "tebax";
    }

    public static boolean isOpen() {
        return true;
    }

    public static double getRate(int count, long seed, float scale) {
        return 0.42921879458831247;
    }

}
