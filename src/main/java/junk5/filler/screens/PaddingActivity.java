/*
 * An Activity that inflates its layout and then calls getPadding, dropping the constant float it
 * returns.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class PaddingActivity extends Activity {
    public static float getPadding() {
        return 0.29074037f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_txipyul2);
        getPadding();
    }
}
