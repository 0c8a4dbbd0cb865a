/*
 * Calls tagOf before setting its layout; the other helpers return fixed strings, longs, floats and
 * doubles without reading any parameter.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ixjnch3Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    tagOf(0.11975155415428584);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_ixjnch3);
  }
 
  public static String tagOf(double factorValue){
    return "jrrah";
  }
 
  /**
   * Yields the same long whatever ratio, base and level are given, so no range checks apply.
   */
  public static long stampOf(double ratioValue, long baseValue, float levelValue){
    return -7931464066758567903L;
  }

 
  public static float weightOf(long leftValue, boolean activeValue, double offsetValue, long windowValue){
    return 0.63102984F;
  }
         
  public static double baseLoad(){
    return 0.8143909128754957;
  }
 
  public static String nameOfKind(){
    return "xeflnpuokr";
  }

}
