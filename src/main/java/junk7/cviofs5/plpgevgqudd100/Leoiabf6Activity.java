package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Leoiabf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_leoiabf6);
    }

    public static void trackUsage(String isbn ,int version ,long label ,double t){
    }

}
