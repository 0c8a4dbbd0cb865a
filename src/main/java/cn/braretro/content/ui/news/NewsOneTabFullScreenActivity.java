/*
 * Activity for the single-channel full-screen news screen that keeps TTBaseActivity's saved-state
 * handling and returns activity_news_one_tab_full_screen as its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static String getTabLabel() {
        return "gtv";
    }

    public static double computeRate(float factor, boolean flag) {
        return 0.07090643974193978;
    }

    public static float computeScale() {
        return 0.26098055f;
    }

    public static long computeKey(double ratio) {
        return -8660351436052149448L;
    }
}
