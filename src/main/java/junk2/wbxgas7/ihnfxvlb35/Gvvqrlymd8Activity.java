/*
 * Activity that calls computeSeed once and then inflates its layout; computeSeed returns the same
 * long for any label, flag, count or base, a null label included.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gvvqrlymd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("titqwham", false, 1858356085, 2379541238143247261L);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_gvvqrlymd8);
    }

    public static long computeSeed(String label, boolean strict, int attempts, long base) {
        return -596352130427655233L;
    }
}
