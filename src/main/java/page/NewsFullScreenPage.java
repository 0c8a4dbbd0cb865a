/*
 * Navigation module of the content SDK's full-screen news tabs: its page is a new NewsFullScreenFragment.
 * QfqCsjContentInitializer registers it under its module name.
 */
package page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
