package junk7.cviofs5.plpgevgqudd100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tqtgfsqp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleValue(true,0.2535671f,-8419003011512934608L,0.6587815289121951);
        setContentView(R.layout.junk7_cviofs5_plpgevgqudd100_activity_tqtgfsqp3);
    }

    public static String makeKey(long items){
        return "rnca";
    }

    public static float sampleValue(boolean shouldShow ,float w ,long errorRatioStr ,double len){
        return 0.73148507f;
    }

    public static long computeSpan(float b ,String data ,long len){
        return -555717962178836052L;
    }

    /**
     * Empty body, so nothing is written for any depth or data.
     */
    public static void writeLog(int depth ,long bufferData ,float totalCount ,String data){
    }

    /**
     * The count is the same fixed negative number on every call.
     */
    public static int readCount(){
        return -1026687406;
    }

}
