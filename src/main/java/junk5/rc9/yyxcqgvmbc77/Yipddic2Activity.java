/*
 * Activity that calls getFactor and then shows its layout. getFactor returns the same float
 * whatever flag is passed.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yipddic2Activity extends Activity {

    
    public static float getFactor(boolean enabled) {
        return 0.6761472f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(false);
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_yipddic2);
    }
}
