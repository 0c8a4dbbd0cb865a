/*
 * Navigation module of the content SDK's one-channel full-screen news: its page is a new NewsOneTabFullScreenFragment.
 * QfqCsjContentInitializer registers it under its module name.
 */
package page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
