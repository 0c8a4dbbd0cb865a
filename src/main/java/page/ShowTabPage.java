/*
 * Navigation module "CALL_SHOW" of the dialer library: its page is the call-show feed
 * (ShowTabFragment), from which the detail opens. IQfqModuleLoader$$z_dialer_library registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowTabPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ShowTabFragment.newInstance();
    }
}
