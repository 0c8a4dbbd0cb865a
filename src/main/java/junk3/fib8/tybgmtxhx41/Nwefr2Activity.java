package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nwefr2Activity extends Activity {

    public static long wishlistKey(double first, double second) { return 4859365048900902373L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No wishlist is read or stored here, because the key is a constant.
        wishlistKey(0.955904315384227, 0.8612452865748859);
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_nwefr2);
    }
}
