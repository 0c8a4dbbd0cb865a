package junk3.fib8.tybgmtxhx41;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tfivqex3Activity extends Activity {

    public static int helpTopic() { return -588633408; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No topic is looked up, because the value is a literal.
        helpTopic();
        setContentView(R.layout.junk3_fib8_tybgmtxhx41_activity_tfivqex3);
    }
}
