/*
 * Navigation module "SEARCH" of the dialer library: its page is the call-show search
 * (SearchFragment). IQfqModuleLoader$$z_dialer_library registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.dialer.core.ui.search.SearchFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SearchPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return SearchFragment.newInstance();
    }
}
