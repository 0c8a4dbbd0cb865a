package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rfakkah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken();
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_rfakkah1);
    }

    public static long generateToken(){
        return 2689122049554581899L;
    }

}
