package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rjhitdpcr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishEvent(5948792747064149396L,7744857038261067167L,0.4104974336506174,0.46605416314575865);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_rjhitdpcr4);
    }

    /**
     * Empty body: nothing is sent or stored, and minValue is never checked against version.
     */
    public static void publishEvent(long version ,long minValue ,double tagName ,double timestamp){
    }

}
