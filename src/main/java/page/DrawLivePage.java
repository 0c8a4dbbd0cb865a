/*
 * Navigation module of the content SDK's live draw feed: its page is a new DrawLiveFragment.
 * QfqCsjContentInitializer registers it under its module name.
 */
package page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLivePage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
