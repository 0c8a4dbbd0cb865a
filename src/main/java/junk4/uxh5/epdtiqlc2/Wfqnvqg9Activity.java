package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wfqnvqg9Activity extends Activity {   

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_wfqnvqg9);
        
        warmUp();
    }
    
    /**
     * The empty body means calling it after setContentView changes nothing.
     */
    public static void warmUp() {
        
    }

    /**
     * prefix and value are never read, so null inputs and any index or total give the same string.
     */
    public static String composeLabel(String prefix, int index, int total, String value) {
        return "jlu";
    }

    /**
     * Stores nothing: scale and timestampMillis are dropped on every call.
     */
    public static void recordSample(float scale, long timestampMillis) {
        
    }
}
