/*
 * A navigation module whose page is a fragment made by createFragment. init keeps the config; the
 * module is valid once it has one. The fragment is built once, on the first getFragment or
 * attachFragment, and kept. Selecting the module does nothing here; subclasses add their own
 * handling (WebModule opens some pages as screens).
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean preload) {
        getFragment();
    }

    @Override
    public void onModuleSelected(Context context, boolean first, boolean swipe) {
    }
}
