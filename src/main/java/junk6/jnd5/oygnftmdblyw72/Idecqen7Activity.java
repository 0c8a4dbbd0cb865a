/*
 * Android screen that calls getBatchSize(false) in onCreate before inflating its layout. Its three
 * static getters keep no state and return constants.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Idecqen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize(false);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_idecqen7);
    }


    /**
     * The timeout flag does not change the result.
     */
    public static int getBatchSize(boolean timeout) {
        return 2005329969;
    }




    public static float getSpeed() {
        return 0.31960744f;
    }




    /**
     * Urgent and non-urgent requests get the same negative value.
     */
    public static int getPriority(boolean urgent) {
        return -2026544435;
    }




}
