/*
 * A page of the bottom navigation, built from its QfqModuleConfig. moduleMap maps module names to
 * the classes that the generated module loaders register (ModuleManager creates modules from it);
 * splashWhiteList names the activities over which the background splash ad is not shown.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    /**
     * False when init left the module unusable; such modules are not shown.
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    /**
     * The module's page, built on first use.
     */
    Fragment getFragment();

    /**
     * Builds the page ahead of its first selection; preload is true for modules that are not the
     * selected one.
     */
    void attachFragment(Context context, boolean preload);

    void onModuleSelected(Context context, boolean first, boolean swipe);
}
