/*
 * Sets a fixed layout, then calls resetCounter, whose body is empty. baseOffset and sumTotal
 * return constant longs, and sumTotal adds nothing, so its arguments cannot overflow it.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nmlah5Activity extends Activity {

    public static long baseOffset() {
        return -1784764180350451961L;
    }

    /**
     * No counter is held, so the value passed in is dropped.
     */
    public static void resetCounter(int value) {
    }

    public static long sumTotal(double first, long second, float third, int fourth) {
        return 9174035273742051787L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_nmlah5);
        resetCounter(167058668);
    }
}
