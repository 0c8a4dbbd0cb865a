/*
 * Passes four literals to adjustCells, whose body is empty, and then sets the activity's layout,
 * so no state changes before or after.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hqyegjoi8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        adjustCells(0.5849805F, 0.9392161F, 0.14100276104760467, 556341930195684277L);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_hqyegjoi8);
    }

    public static void adjustCells(float scale, float factor, double t, long seed) {
    }
}
