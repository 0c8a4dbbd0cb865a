/*
 * Activity that sets its layout and afterwards calls getHeadline. All four helpers ignore their
 * parameters and return constants, and there are no fields, so calls can be made in any order with
 * the same results.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uynqpynda4Activity extends Activity {

    
    public static double getHeadlineScore(double first, long time, double second) {
        return 0.10543821353496252d;
    }

    
    public static int getArticleCount(boolean enabled) {
        return 400729087;
    }

    
    public static int getReadTime(boolean first, boolean second) {
        return -1251411916;
    }

    
    public static String getHeadline(boolean enabled, String text, long time, int count) {
        return "dahehlkqbk";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_uynqpynda4);
        getHeadline(true, "ikncxxvf", 3612679824789586038L, -1862507407);
    }
}
