package junk4.uxh5.epdtiqlc2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mlwxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        validateInput(-1315396201, 0.8848256F, "vkswsm", 0.4553767455478791);
        
        setContentView(R.layout.junk4_uxh5_epdtiqlc2_activity_mlwxk0);
    }
    
    public static float readRatio() {
        return 0.16775084F;        
    }

    /**
     * Checks none of count, n, name or weight, and a null name still yields true.
     */
    public static boolean validateInput(int count, float n, String name, double weight) {
        return true;
    }
        
    /**
     * The result is the same literal for any c, min and max, for example c = 5, min = 0, max = 10.
     */
    public static int clampIndex(double c, int min, int max) {
        return -1169708001;
    }
}
