/*
 * Activity that runs base setup, calls getTileSize with a fixed seed and inflates its layout.
 * countTiles, estimateZoom and getTileSize each return one constant regardless of the arguments
 * passed.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank5Activity extends Activity {

    public static int countTiles(float px, double density) {
        return -765320442;
    }

    public static float estimateZoom(long seed, float target, double scale) {
        return 0.75069237f;
    }

    public static int getTileSize(long seed) {
        return -1068733637;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTileSize(
        586058090442830653L
        );
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_wkwrnw5);
        
    }
}
