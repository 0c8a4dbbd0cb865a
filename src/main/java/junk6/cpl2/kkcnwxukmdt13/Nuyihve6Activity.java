/*
 * Shows a fixed layout and then calls computeRate once, dropping its float. Every static helper
 * returns a hard-coded value, and isOverLimit is always false whatever value it gets.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nuyihve6Activity extends Activity {

    public static boolean isOverLimit(double value) {
        return false;
    }

    public static String describeState() {
        return "aotfx";
    }

    /**
     * No division by total or weight takes place, so zero inputs raise no error.
     */
    public static float computeRate(double total, float weight, String unit) {
        return 0.32760382f;
    }

    /**
     * Returns the same int for any distance, including zero, negative or NaN.
     */
    public static int countSteps(float distance) {
        return 680068455;
    }

    public static float readLevel() {
        return 0.5098603f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_nuyihve6);
        computeRate(0.12642392476904485, 0.3410595f, "qmwyvsuq");
    }
}
