/*
 * Navigation module "LOCAL_VIDEO" of the dialer library: its page is the videos on the device
 * (LocalVideoFragment). IQfqModuleLoader$$z_dialer_library registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.dialer.core.ui.search.LocalVideoFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LocalVideoPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LocalVideoFragment.newInstance();
    }
}
