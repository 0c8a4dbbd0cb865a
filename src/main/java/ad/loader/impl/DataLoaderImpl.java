/*
 * Gives fixed answers for the install-expiry and manual-ad checks, both always false, and serves
 * the config from AdHelper's cached ad info.
 */
package ad.loader.impl;

import ad.bridge.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdHelper.getCachedAdInfo();
    }

}
