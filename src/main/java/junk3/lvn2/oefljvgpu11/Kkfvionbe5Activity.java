/*
 * Before inflating its layout, the activity calls updateIndex, which has an empty body. The other
 * two static methods return fixed values and read nothing.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kkfvionbe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        updateIndex(0.39142686f, -1768121789);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_kkfvionbe5);


    }

    /**
     * Nothing is updated: ratio and index are discarded, and the class holds no index state.
     */
    public static void updateIndex(float ratio, int index) {}

    public static int computeCount(String text, long time, float ratio) {
        return -1173826857;
    }

    public static boolean isOpen(long start, int index, long end) {
        return false;
    }
}
