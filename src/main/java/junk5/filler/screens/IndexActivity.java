/*
 * An Activity that calls findIndex on creation, drops its result and inflates its layout;
 * findIndex returns one constant for any text or limit.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class IndexActivity extends Activity {
    public static int findIndex(String text, long limit) {
        return 2140342638;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("jjuk", -6582752265161061553L);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_udfxv5);
    }
}
