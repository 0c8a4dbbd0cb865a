/*
 * Activity for the live preview screen that keeps TTBaseActivity's saved-state handling and
 * returns activity_live_preview as its layout; LivePreviewFragment checks for it before showing
 * its close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static float computeScale(double ratio, int count, String key, float factor) {
        return 0.09568465f;
    }

    public static String getPreviewLabel(float factor) {
        return "jyyi";
    }

    public static String getPreviewKey(long identifier) {
        return "wybbajeui";
    }
}
