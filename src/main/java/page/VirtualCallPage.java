/*
 * Navigation module "VIRTUAL_CALL" of the dialer library: its page is the virtual call
 * (VirtualCallingFragment). IQfqModuleLoader$$z_dialer_library registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.dialer.common.feature.tools.calling.fragment.VirtualCallingFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class VirtualCallPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VirtualCallingFragment.newInstance();
    }
}
