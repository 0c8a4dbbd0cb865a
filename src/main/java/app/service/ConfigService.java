/*
 * Describes remote configuration. fetchConfig returns it as parsed JSON, and requestConfig returns
 * a raw string for a numeric position. subscribeConfig registers a JSON callback for updates, and
 * reloadConfig takes no callback at all.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigService extends BaseService {
    /**
     * 获取配置信息
     *
     * @param callback 获取配置信息回调
     */
    void fetchConfig(ConfigJsonCallback callback);

    /**
     * 获取配置信息
     *
     * @param position 配置位置
     * @param callback 获取配置信息回调
     */
    void requestConfig(int position, ConfigResponseCallback callback);

    /**
     * 订阅配置信息更新
     *
     * @param callback 配置信息更新回调
     */
    void subscribeConfig(ConfigJsonCallback callback);

    /**
     * 重载配置信息
     */
    void reloadConfig();

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * Receives the configuration as an unparsed string. requestConfig uses it.
     */
    interface ConfigResponseCallback {
        /**
         * 获取配置信息回调
         *
         * @param configString 配置信息
         */
        void onResponse(String configString);
    }

    /**
     * Receives the configuration already parsed into a JSONObject. fetchConfig and subscribeConfig
     * use it.
     */
    interface ConfigJsonCallback {
        /**
         * 获取配置信息回调
         *
         * @param config 配置信息
         */
        void onResponse(JSONObject config);
    }
}
