/*
 * Inflates a fixed layout on creation, then calls measureHeight and drops the constant float it
 * returns.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ncqxsvd1Activity extends Activity {

    /**
     * Returns the same float for any value and unit, including a null unit, because neither
     * parameter is read.
     */
    public static float measureWeight(double value, String unit) {
        return 0.2017628f;
    }

    public static float measureHeight() {
        return 0.23015064f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_ncqxsvd1);
        measureHeight();
    }
}
