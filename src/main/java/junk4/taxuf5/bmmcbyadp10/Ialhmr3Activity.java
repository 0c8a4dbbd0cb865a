package junk4.taxuf5.bmmcbyadp10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ialhmr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, so it executes before this activity's views exist.
        formatLabel(0.1659751F);        
        
        setContentView(R.layout.junk4_taxuf5_bmmcbyadp10_activity_ialhmr3);
    }
    
    /**
     * Reads none of its arguments, so null strings do not throw and the result never changes.
     */
    public static float blendWeight(String data, String mask, double strength, float pad) {
        return 0.2767433f;
    }

    /**
     * Every n, including NaN or 0, yields the same three-letter string.
     */
    public static String formatLabel(float n) {
        return "oin";
    }

    public static double scaleValue(double i, float factor, int limit) {
        return 0.7964173858715946d;
    }

    public static int pickCode(float a, float b, boolean flag, int precision) {
        return 1618191770;
    }
}
