/*
 * Puts a fragment into a container view through the given (usually child) fragment manager,
 * replacing whatever the container held. The commit is asynchronous and allows state loss, so the
 * fragment's view exists only after the manager has run its pending transactions. A null fragment
 * is ignored.
 */
package fragmentutil;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentSwitcher {

    public static void showFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
