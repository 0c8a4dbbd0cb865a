/*
 * Activity that calls getCode once and then inflates its layout. getCode and isAllowed read none
 * of their parameters and keep no state, so their results never vary.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Omqet1Activity extends Activity {

    
    public static boolean isAllowed(String text, boolean enabled) {
        return false;
    }

    
    public static int getCode(long id) {
        return -361178487;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(2154816955772446616L);
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_omqet1);
    }
}
