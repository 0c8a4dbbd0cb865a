/*
 * Calls favoriteCount, discards its negative constant, and inflates one layout. favoriteWeight
 * returns the same float for every title, including null, because title is never read.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ojduodrbv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteCount();
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_ojduodrbv4);
    }

    public static float favoriteWeight(String title) {
        return 0.2869779f;
    }

    public static int favoriteCount() {
        return -1975838489;
    }

}
