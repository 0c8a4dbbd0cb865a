/*
 * Shows its layout on creation, then calls refresh, whose body is empty; checkWindow answers true
 * for any stamps, ratio or weight.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pvfvbno11Activity extends Activity {


    public static boolean checkWindow(long firstStamp, double ratio, float weight, long secondStamp) {
        return true;}

    public static void refresh() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_pvfvbno11);
        refresh();
    }
}
