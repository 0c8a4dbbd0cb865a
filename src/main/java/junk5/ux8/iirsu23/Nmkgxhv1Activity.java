/*
 * Calls shiftTime before setting its layout. All helpers return constants, so no time is shifted
 * and no ratio is blended from the inputs.
 */
package junk5.ux8.iirsu23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nmkgxhv1Activity extends Activity {
	

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    shiftTime(2249057203632421660L, true, 3128182298506588662L, 0.35273027F);
    setContentView(R.layout.junk5_ux8_iirsu23_activity_nmkgxhv1);
  }
 
  public static double blendRatio(boolean activeValue, float baseScale, float scaleValue, long offsetValue){
    return 0.9914768514684816;
  }
 
  /**
   * The result does not depend on the offset, flag, left value or level, so large longs cannot
   * overflow here.
   */
  public static long shiftTime(long offsetValue, boolean okValue, long leftValue, float levelValue){
    return 2774410173932027567L;
  }

 
  public static long baseTime(){
    return 5267047365985325692L;
  }
 
  public static double defaultRatio(){
    return 0.1520056713100444;
  }

}
