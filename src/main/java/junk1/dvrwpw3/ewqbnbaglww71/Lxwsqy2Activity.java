/*
 * Inflates one layout after calling filterScore. filterScore ignores locked, curr and thresh and
 * returns a constant int that onCreate does not use.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lxwsqy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterScore(true, 0.35129774f, 0.4019177f);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_lxwsqy2);
    }

    public static int filterScore(boolean locked, float curr, float thresh) {
        return 1199793216;
    }

}
