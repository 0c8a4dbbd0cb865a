/*
 * Base fragment of the common layer that tells subclasses when it becomes visible to the user
 * and when it stops being so. It counts as visible while it is resumed, not hidden and its user
 * visible hint is set (the hint is what view pagers toggle). Resume, pause, hide/show and hint
 * changes recompute that, and onFragmentVisible hears only real changes, starting from not
 * visible.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment extends Fragment {
    public boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser && isResumed() && !isHidden());
    }

    private void updateVisible(boolean visible) {
        if (isVisible != visible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Hook for subclasses; empty here.
     */
    public void onFragmentVisible(boolean visible) {
    }
}
