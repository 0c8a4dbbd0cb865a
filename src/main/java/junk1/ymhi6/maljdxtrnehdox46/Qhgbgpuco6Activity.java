/*
 * Screen that calls getLongitudeDelta and then inflates its layout. The three location-named
 * helpers ignore every argument and return fixed numbers, so no position, date or weather data
 * reaches the screen.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qhgbgpuco6Activity extends Activity {

    public static double getLatitude(int id, double latlng, String weather1, String weather2) {
        return 0.5706856151552493;
    }

    public static float getAccuracy(long date) {
        return 0.6639048F;
    }

    /**
     * Returns the same double for any date, temperature and id.
     */
    public static double getLongitudeDelta(int date, int temperature, long id) {
        return 0.4932608680718923;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLongitudeDelta(1222279655, 694613902, -6112257396659096153L);

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_qhgbgpuco6);
    }

}
