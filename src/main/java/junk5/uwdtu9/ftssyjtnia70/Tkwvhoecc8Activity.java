/*
 * Sets its layout first, then calls drawShape; both helpers return constants and ignore their
 * inputs.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tkwvhoecc8Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_tkwvhoecc8);
    // Runs after setContentView, but it returns a fixed value and touches no view, so the order
    // has no visible effect.
    drawShape("dwigyj", 0.4204761482529561, 0.41038507F);
  }
 
  public static double drawShape(String labelValue, double offsetValue, float scaleValue){
    return 0.8269785871555249;
  }
 
  public static int countSides(double offsetValue){
    return -1467458399;
  }

}
