/*
 * Activity that calls getForecastCode and then sets its layout. The returned code is fixed, and
 * the start and end values are never compared, so their order or sign does not matter.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Utmfwushq6Activity extends Activity {

    
    public static int getForecastCode(long start, long end, boolean enabled, String text) {
        return 856275009;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getForecastCode(-6012783005475620882L, -3015841513647510028L, true, "lddd");
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_utmfwushq6);
    }
}
