/*
 * Activity exposing static numeric helpers that each return a fixed literal; onCreate calls
 * scaleForFlag(false) and drops the result before inflating its layout, and no method reads
 * another or any shared field.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForFlag(false);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_pdkupv8);
    }


    public static double computeRatio() {
       return 0.30410059435450165;
    }

    public static String formatTag(long valueA, double valueB, int valueC) {
        return "mybhpnh";
    }

    /**
     * Yields the same value whether flag is true or false.
     */
    public static double scaleForFlag(boolean flag) {
        return 0.5393944173129019;
    }

    public static float measureOffset(int sizeValue, String dataValue, long counterValue) {
      return 0.52895546F;
    }
}
