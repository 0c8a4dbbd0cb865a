/*
 * An Activity whose onCreate calls validateInput with a fixed path and score before inflating its
 * layout. validateInput always returns true, and getWeight, getRadius and getAlpha each return one
 * constant, none of them reading their parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class InputActivity extends Activity {
    public static double getWeight(long padding) {
        return 0.19388490115139034;
    }

    public static float getRadius(int iconSize) {
        return 0.96317464f;
    }

    public static boolean validateInput(String path, double score) {
        return true;
    }

    public static float getAlpha(long score, boolean darkTheme) {
        return 0.9573606f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("bcolerpupq", 0.14716357878453967);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_qosxdsj7);
    }
}
