/*
 * Activity for the full-screen news tabs that keeps TTBaseActivity's saved-state handling and
 * returns activity_news_full_screen as its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static long computeTimeout(String label, boolean flag) {
        return 888072531802081577L;
    }
}
