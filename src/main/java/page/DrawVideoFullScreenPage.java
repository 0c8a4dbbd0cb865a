/*
 * Navigation module of the content SDK's full-screen short video feed: its page is a new DrawVideoFullScreenFragment.
 * QfqCsjContentInitializer registers it under its module name.
 */
package page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
