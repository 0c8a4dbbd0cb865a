/*
 * Bridges the QfqConfigInterfaceLoader fetches to three config sources: A/B test data from a
 * shared AbTestManager, function config from ConfigManager, and withdraw config from
 * ConfigService. Each method wraps the caller's listener so the JSONObject passes through
 * unchanged, and a null listener simply drops the result.
 */
package ad.loader.impl;

import org.json.JSONObject;

import abtest.AbTestManager;
import app.config.ConfigManager;
import app.service.ServiceManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * One static instance serves every ConfigLoaderImpl, so all fetchAbTestData calls share it.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(final int versionCode, final IConfigResponseListener configResponseListener) {
        // versionCode goes to AbTestManager unchanged, and the result arrives later through the
        // callback rather than as a return value.
        abTestManager.fetch(versionCode, new AbTestManager.AbTestCallback() {
            @Override
            public void response(JSONObject jsonObject) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(jsonObject);
                }
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener configResponseListener) {
        ConfigManager.getInstance().fetchConfig(new ConfigManager.IConfigResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(jsonObject);
                }
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener configResponseListener) {
        ServiceManager.getConfigService().fetchConfig(jsonObject -> {
            if (configResponseListener != null) {
                configResponseListener.onResponse(jsonObject);
            }
        });
    }
}
