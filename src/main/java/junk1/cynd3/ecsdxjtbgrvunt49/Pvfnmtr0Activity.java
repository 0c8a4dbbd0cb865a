/*
 * Inflates one layout after calling loadPlaylist, whose body is empty, so shuffle, repeat, limit
 * and key are not kept. The query helpers return constants. isShuffled is always true whatever
 * loadPlaylist was given, and getPlaylistSize is negative.
 */
package junk1.cynd3.ecsdxjtbgrvunt49;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pvfnmtr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPlaylist(true, true, 583652420, "tpbjbsesi");
        setContentView(R.layout.junk1_cynd3_ecsdxjtbgrvunt49_activity_pvfnmtr0);
    }

    public static void loadPlaylist(boolean shuffle, boolean repeat, int limit, String key) {
    }

    public static int countItems(double load) {
        return 1576836283;
    }

    /**
     * Using this value as an array length would throw NegativeArraySizeException.
     */
    public static int getPlaylistSize() {
        return -1437601120;
    }

    public static boolean isShuffled() {
        return true;
    }

    public static int pickIndex(boolean a, boolean b) {
        return 1363698486;
    }

}
