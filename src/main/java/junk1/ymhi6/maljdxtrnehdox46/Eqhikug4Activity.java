/*
 * Screen that inflates its layout and then asks for a cursor position with fixed arguments.
 * clearSelection does nothing and the other helpers return constants without reading their inputs,
 * so there is no selection or text state to keep in step.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eqhikug4Activity extends Activity {

    public static float getFontSize(int font) {
        return 0.44753224F;
    }

    public static void clearSelection(int date) {

    }

    public static boolean isDirty(double pinYinStr, int args) {
        return false;
    }

    /**
     * Returns the same int for any date, update, argType and index.
     */
    public static int getCursorPosition(long date, boolean update, double argType, int index) {
        return 269432255;
    }

    public static String getLabelText(float args, boolean hintResId) {
        return "bsigmtnng";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_eqhikug4);

        // Runs after the layout is inflated and does not touch any view.
        getCursorPosition(3310925374569857819L, false, 0.22222925998988796, 1369645073);
    }
}
