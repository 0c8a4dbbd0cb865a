package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hdihicwnc13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkRange(-7852847329418470329L, 1784003289, -1038144542);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_hdihicwnc13);
    }
    
    /**
     * Compares nothing: any size and any signature, null included, gives true.
     */
    public static boolean isAllowed(long size, String signature) {
        return true;
    }

    public static String formatStatus(long length, long capacity, int limit, int offset) {
        return "vjan";
    }

    /**
     * No comparison among cap, offset and index takes place, so the check made in onCreate always
     * passes.
     */
    public static boolean checkRange(long cap, int offset, int index) {
        return true;
    }
}
