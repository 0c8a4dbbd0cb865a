/*
 * Calls indexFor before inflating its layout. The helpers return constant ints, strings or false,
 * and notifyOwner has an empty body that sends nothing.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ysjgnlsx0Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    indexFor(0.07376814F, 0.16916273830316908);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_ysjgnlsx0);
  }
 
  public static int indexFor(float levelValue, double factorValue){
    return -1575684157;
  }

    
  public static void notifyOwner(float scaleValue, String emailText, int idValue, boolean readyValue){
  }
  public static int countLayers(){
    return 1882372809;
  }

  
  public static String formatRange(double ratioValue, double offsetValue){
    return "ekutum";
  }
  /**
   * Returns false even for an empty or null textValue, since none of the arguments is read.
   */
  public static boolean isBlank(String textValue, long baseValue, long levelValue){
    return false;
                }

}
