/*
 * Calls sortScore and discards its double, then inflates one layout. sortScore and sortLabel
 * ignore their arguments. Every id, timestamp and range gives the same score, and every id gives
 * the same label.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Miigpjs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortScore(-1789001723, -4811007723910528994L, 1382979057);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_miigpjs8);
    }

    public static double sortScore(int id, long ts, int range) {
        return 0.429831400815157;
    }

    public static String sortLabel(int id) {
        return "ggyvxu";
    }

}
