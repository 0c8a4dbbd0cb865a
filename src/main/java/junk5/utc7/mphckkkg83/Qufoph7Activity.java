/*
 * Activity that calls getOrderId and then sets its layout. getOrderId returns the same long
 * whatever id and value are passed, and getOrderTotal likewise returns one fixed double.
 */
package junk5.utc7.mphckkkg83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qufoph7Activity extends Activity {

    
    public static long getOrderId(long id, float value) {
        return -5654960300399938718L;
    }

    
    public static double getOrderTotal(String text, int count) {
        return 0.6934856118697457d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrderId(-161349190462620953L, 0.60049903f);
        setContentView(R.layout.junk5_utc7_mphckkkg83_activity_qufoph7);
    }
}
