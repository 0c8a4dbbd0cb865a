/*
 * Activity whose onCreate calls isVisible before setting its layout. The helpers read no state and
 * return constants, so that call could sit on either side of setContentView without changing what
 * is shown.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iwnyx4Activity extends Activity {

    
    public static int getLimit(long time) {
        return 118055338;
    }

    
    public static boolean isVisible(float alpha) {
        return false;
    }

    
    public static boolean isActive(boolean enabled) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.2861793f);
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_iwnyx4);
    }
}
