/*
 * Navigation module "RINGTONE" of the dialer library: its page is the ringtone web page
 * (RingtoneFragment), a web tab that loads the module config's url as WebModule's tabs do.
 * IQfqModuleLoader$$z_dialer_library registers it.
 */
package page;

import androidx.fragment.app.Fragment;

import app.module.WebModule;

import shared.framework.ringtone.ui.ringtone.RingtoneFragment;

public class RingtonePage extends WebModule {

    @Override
    public Fragment createFragment() {
        Fragment fragment = new RingtoneFragment();
        fragment.setArguments(buildArguments(config.getUrl()));
        return fragment;
    }
}
