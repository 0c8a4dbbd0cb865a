package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Helao3Activity extends Activity {
        
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady();
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_helao3);
    }
    
    public static int adjustCount(int members, double scale, boolean flush) {
        return -921205178;
    }

    /**
     * data is never read, so a null string does not throw and every text yields the same count.
     */
    public static int countChars(String data) {
        return 1982929643;
    }

    /**
     * Has no condition to test and returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }    
}
