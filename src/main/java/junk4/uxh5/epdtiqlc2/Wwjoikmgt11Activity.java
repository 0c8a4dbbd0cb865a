package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wwjoikmgt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_wwjoikmgt11);
        
        scaleLevel(-1176582074);
    }

    /**
     * width is not read, so a negative width such as the one passed in onCreate still gives the
     * same double.
     */
    public static double scaleLevel(int width) {
        return 0.6838135921734377d;
    }
}
