/*
 * Base fragment that inflates the layout named by getContentLayoutId and then calls
 * onCreateView(Bundle), the subclasses' hook for setting up their views (they look them up with
 * findViewById, which searches the inflated layout and gives null before it exists). Visibility
 * changes reach onFragmentVisible as in QfqBaseFragment.
 */
package vch.qqf.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    public View contentView;

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called once the layout is inflated; empty here.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    /**
     * The activity's application context, or the fragment's context while no activity is attached
     * (then possibly null).
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True once the fragment cannot touch its views or activity any more: not added, detached, or
     * its activity gone, finishing or destroyed. Delayed and asynchronous callbacks check it first.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Debug log line under the fragment's class name.
     */
    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
