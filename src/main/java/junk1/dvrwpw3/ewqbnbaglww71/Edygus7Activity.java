/*
 * Inflates one layout, then calls hasArtwork, which always returns true without checking anything.
 * scoreAlbum returns a constant for any arguments. sortAlbums has an empty body, so nothing is
 * sorted.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Edygus7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_edygus7);
        hasArtwork();
    }

    public static float scoreAlbum(double w, int len, long ref, boolean q) {
        return 0.6413895f;
    }

    public static boolean hasArtwork() {
        return true;
    }

    public static void sortAlbums(int c, int l) {
    }

}
