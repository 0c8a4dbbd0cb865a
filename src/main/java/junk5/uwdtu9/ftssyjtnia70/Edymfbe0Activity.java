/*
 * Sets a fixed layout in onCreate after calling computeWeight. Each static helper returns its own
 * constant and never reads its arguments, so callers get the same value for any input.
 */
package junk5.uwdtu9.ftssyjtnia70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Edymfbe0Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is not kept, and the call finishes before setContentView.
    computeWeight(0.61659706F, 0.17550884968615688, "qgepqpwp");
    setContentView(R.layout.junk5_uwdtu9_ftssyjtnia70_activity_edymfbe0);
  }
  
  
  public static double computeLevel(boolean flag, String prefix, float baseScale, float ratioScale){
    return 0.862443959126521;
  }
 
  public static double computeScore(float ratioValue, int indexValue, int maxValue, String labelText){
    return 0.5070865574890357;
  }
 
  public static double computeWeight(float ratioValue, double levelValue, String labelText){
    return 0.5609787188736051;
  }

}
