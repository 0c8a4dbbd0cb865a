package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gogpqaqoa6Activity extends Activity {

    public static void recordOrder(String text, int index, String other) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_gogpqaqoa6);
        // recordOrder reads neither string nor the index.
        recordOrder("yvkror", 1042406746, "gjhtqupd");
    }
}
