/*
 * Activity that calls getFooter once before setting its layout. The five static helpers each
 * return one constant, three of them strings, and take no notice of their parameters.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kwwusieal4Activity extends Activity {

    
    public static String getHeader() {
        return "slue";
    }

    
    public static String getFooter(int index, boolean enabled) {
        return "mucqlyn";
    }

    
    public static String getNote() {
        return "luddmrc";
    }

    
    /**
     * The three int arguments are never read, so no arithmetic on them can overflow; the result is
     * the same literal every time.
     */
    public static int getQuantity(int first, int second, int third) {
        return 963785877;
    }

    
    public static float getPrice(int count, String text) {
        return 0.17039472f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter(-400919332, true);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_kwwusieal4);
    }
}
