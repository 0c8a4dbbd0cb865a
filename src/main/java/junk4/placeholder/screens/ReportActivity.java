/*
 * Activity whose onCreate sends fixed values to submitReport before inflating its layout; the void
 * helpers have empty bodies and the numeric ones return constants, so no call changes state or
 * depends on order.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitReport(0.3649325902791999, "gwfwh", -2095453552, false);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_pyjgm3);
    }


    public static void clearState() {
    }

    public static void submitReport(double dataValue, String labelValue, int countValue, boolean flag) {
    }

    public static void notifyUser(String typeName, float amountValue) {
    }

    /**
     * Both arguments are ignored; the result is always the same float, even for NaN or zero input.
     */
    public static float blendWeight(float weightValue, double amountValue) {
     return 0.15325642F;
    }

    public static double estimateLoad(boolean flag, float powerValue) {
        return 0.7628701114665603;
    }
}
