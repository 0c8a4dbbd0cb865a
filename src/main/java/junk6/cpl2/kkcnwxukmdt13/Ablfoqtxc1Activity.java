/*
 * Shows a fixed layout, then calls isAllowed once and discards its answer. The five static helpers
 * take varied arguments but return constants without reading them, so no result depends on caller
 * input. isAllowed always returns false.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ablfoqtxc1Activity extends Activity {

    public static boolean isAllowed(int code, long id
            , String name, boolean strict) {
        return false;
    }

    public static double computeDistance(
            boolean firstFlag, boolean secondFlag, double value, String unit) {
        return 0.8405433947469324;
    }

    public static String buildMessage(int code, float weight
            , String first, String second) {
        return "pia";
    }

    /**
     * Returns the same double for any inputs. The int and long arguments are never summed, so
     * large values cannot overflow here.
     */
    public static double computeAverage(
            int first, int second, long third, long fourth) {
        return 0.9323339035203709;
    }

    /**
     * No parsing happens, so malformed or null text never throws and always yields the same float.
     */
    public static float parseAmount(String text) {
        return 0.08705026f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_ablfoqtxc1);
        isAllowed(-206788005, -6563337188496040359L, "thvfcv", false);
    }
}
