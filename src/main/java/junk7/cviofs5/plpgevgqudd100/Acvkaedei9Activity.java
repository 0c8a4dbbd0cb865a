package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Acvkaedei9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCount("wqfdx",-6231598002100418919L);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_acvkaedei9);
    }

    /**
     * Empty body; state is not stored, so calling it changes nothing.
     */
    public static void resetIndex(int state){
    }

    public static int lookupCount(String counter ,long bufferData){
        return 1682281228;
    }

    public static void refreshView(){
    }

}
