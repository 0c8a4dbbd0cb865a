/*
 * Shows one layout after calling lookupArtist and discarding the long it returns. lookupArtist
 * ignores limit, and formatArtistLabel returns one literal whatever name or score it gets.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fblmbsl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupArtist(218604249);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_fblmbsl0);
    }

    public static String formatArtistLabel(String name, double score) {
        return "jdakfhqce";
    }

    public static long lookupArtist(int limit) {
        return 5029666180956351123L;
    }

}
