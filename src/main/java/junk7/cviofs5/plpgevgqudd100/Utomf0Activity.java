package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Utomf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordAmount(0.8026090214644912);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_utomf0);
    }

    public static void recordAmount(double earnings){
    }

}
