/*
 * Navigation module of the content SDK's live preview feed: its page is a new LivePreviewFragment.
 * QfqCsjContentInitializer registers it under its module name.
 */
package page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
