/*
 * Activity that calls getAlbumId with a literal name and value before setting its layout. Neither
 * helper reads its arguments or any state, so their results are constant.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qyhfe0Activity extends Activity {

    
    public static long getAlbumId(String name, double value) {
        return -9144107496398032349L;
    }

    
    public static boolean isPublic(boolean enabled) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlbumId("uivogq", 0.5585812350373505d);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_qyhfe0);
    }
}
