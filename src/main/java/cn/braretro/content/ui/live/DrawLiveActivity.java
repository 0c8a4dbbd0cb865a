/*
 * Activity for the live draw feed that keeps TTBaseActivity's saved-state handling and returns
 * activity_draw_live as its layout; DrawLiveFragment shows its close button only when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static float computeScale(float factor, double ratio, int counter, String identifier) {
        return 0.061432123f;
    }

    public static long computeKey(long identifier, int counter, double ratio) {
        return -6175561673829171180L;
    }

    public static long computeCode(String key, int value) {
        return -8260111692660267428L;
    }
}
