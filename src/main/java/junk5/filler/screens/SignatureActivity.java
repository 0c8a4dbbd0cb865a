/*
 * An Activity that inflates its layout and then calls scaleAmount, discarding the double it
 * returns. getHeader and makeSignature return constant strings, and getOffset and scaleAmount
 * return constant doubles, with every parameter left unread.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SignatureActivity extends Activity {
    public static String getHeader() {
        return "gxyr";
    }

    public static String makeSignature(long sizeLimit, float fontSize, String tag) {
        return "akhpde";
    }

    public static double getOffset() {
        return 0.02263177684537354;
    }

    public static double scaleAmount(double value, boolean fast, double limit) {
        return 0.28245930355309234;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_ggmplf4);
        scaleAmount(0.7702687310207524, false, 0.634141953909866);
    }
}
