/*
 * Sets its layout, then calls flushQueue, whose body is empty; the label and ratio helpers return
 * fixed values whatever they are passed.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xhtij11Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_xhtij11);
    flushQueue();
  }
 
  public static double ratioFor(float levelValue){
    return 0.36920901268752027;
  }
 
  public static String labelFor(double offsetValue, int windowValue){
    return "bqlil";
  }
          
  /**
   * Does not concatenate its inputs, so null or empty parts give the same string.
   */
  public static String joinLabel(String leftText, String rightText){
    return "tswa";
  }
  public static void flushQueue(){
  }

}
