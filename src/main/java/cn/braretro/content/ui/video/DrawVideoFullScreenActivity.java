/*
 * Full-screen activity for the immersive Draw-mode video detail page; it only supplies its layout
 * resource and leaves building the screen to TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 大视频的沉浸式Draw模式全屏详情页
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    public static long computeOffset(int input, int maxAttempts, long defaultValue, double baseOffset) {
        return -6099477806667624750L;
    }

    public static boolean isValidConfig(String trimCommand, long maxSequence, float b, long defaultValue) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }
}
