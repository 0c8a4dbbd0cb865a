/*
 * An activity that only inflates one fixed layout; its single static helper has an empty body and
 * changes no state.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tvudjq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_tvudjq7);
    }

    public static void process(boolean flag, long seed) {
    }

}
