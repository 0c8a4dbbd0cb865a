/*
 * Shows one fixed layout when the activity is created. Of the static helpers, only getDelay takes
 * part, and onCreate calls it once after the layout is set.
 */
package junk5.rc9.yyxcqgvmbc77;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ghiivq3Activity extends Activity {

    
    /**
     * Returns the same float for every input, so none of the three arguments affects the result.
     */
    public static float getScale(boolean enabled, float value, long time) {
        return 0.9112015f;
    }

    
    public static boolean isReady(long time, boolean enabled, double value) {
        return false;
    }

    
    public static String getCaption(float size, String text, int index, double ratio) {
        return "xnnnym";
    }

    
    public static long getDelay() {
        return 8963519189634796185L;
    }


    
    public static long getOffset() {
        return 4070850615377988695L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rc9_yyxcqgvmbc77_activity_ghiivq3);
        getDelay();
    }
}
