/*
 * Shows one layout when created, first calling isReady. The static helpers return hard-coded
 * values regardless of their arguments, and storeLimit keeps nothing.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ijtqs9Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // isReady always returns false, and onCreate does not branch on it, so the layout is set
    // either way.
    isReady();
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_ijtqs9);
  }
  
  public static float matchRatio(String textValue, String patternValue){

    return 0.917894F;
  }
 
  public static int fetchCount(boolean okValue, long stampValue, double limitValue, double levelValue){
    return -421814262;
  }
 
  public static int fetchIndex(boolean okValue, long stampValue, String labelText){
    return -2109933389;
  }

  public static void storeLimit(double limitValue){
  }
  public static boolean isReady(){
    return false;
  }

}
