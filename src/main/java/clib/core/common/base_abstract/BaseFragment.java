/*
 * Base fragment of the common library: inflates the layout named by getContentLayoutId into
 * contentView, makes a main-thread handler, and then hands over to the subclass through
 * onCreateView(Bundle), where it looks its views up with findViewById (null before the layout
 * exists). isFragmentVisible is true while the fragment is resumed, not hidden and its user visible
 * hint is set; onFragmentVisible hears each real change. Tasks given to enqueueTask run on the
 * handler, in order, once the fragment is visible (at once if it already is). onDestroy drops
 * whatever the handler still holds.
 */
package clib.core.common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
    public View contentView;
    public Handler handler;
    /**
     * 当前是否对用户可见
     */
    public boolean isFragmentVisible;
    private final List<Runnable> pendingTasks = new ArrayList<>();

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        handler = new Handler(Looper.getMainLooper());
        onCreateView(savedInstanceState);
        return contentView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True once the fragment cannot touch its views or activity any more.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Takes a view of the content out of the layout.
     */
    public void removeContentView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public void enqueueTask(Runnable task) {
        if (task == null) {
            return;
        }
        pendingTasks.add(task);
        runPendingTasks();
    }

    private void runPendingTasks() {
        if (!isFragmentVisible || handler == null) {
            return;
        }
        while (!pendingTasks.isEmpty()) {
            handler.post(pendingTasks.remove(0));
        }
    }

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

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void updateVisible(boolean visible) {
        if (isFragmentVisible != visible) {
            isFragmentVisible = visible;
            onFragmentVisible(visible);
            runPendingTasks();
        }
    }

    /**
     * Hook for subclasses; empty here.
     */
    public void onFragmentVisible(boolean visible) {
    }
}
