/*
 * Inflates one layout after calling isSteady. The other helpers either return a constant or, for
 * the two emit methods, have empty bodies that take no action.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bhive7Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // isSteady always returns false and onCreate ignores the value, so creation proceeds
    // unchanged.
    isSteady(0.7353759943432624, true, 0.463713F);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_bhive7);
  }
 
  public static long timeOffset(boolean activeValue, float ratioValue){
    return -7241494077894355507L;
  }

 
  public static void emitPulse(long offsetValue, float scaleValue){
  }
          
          
  public static void emitBeat(long offsetValue, float scaleValue){
  }
 
  public static boolean isSteady(double levelValue, boolean okValue, float ratioValue){
    return false;
  }

  
  public static float sampleRate(){
    return 0.11347854F;
  }

}
