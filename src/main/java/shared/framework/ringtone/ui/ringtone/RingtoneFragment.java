/*
 * The page of the home screen's ringtone tab (module RINGTONE): it says whether a back press may
 * leave it, so the home screen holds back while the page is busy (for example while a ringtone is
 * being set).
 */
package shared.framework.ringtone.ui.ringtone;

import androidx.fragment.app.Fragment;

public abstract class RingtoneFragment extends Fragment {

    public abstract boolean isBackAllowed();
}
