/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp; content/ad SDK not rebuilt). */
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private boolean debug;
    private LiveConfig liveConfig;
    private InitListener initListener;
    private IDPPrivacyController privacyController;

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class LiveConfig {
        private String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            this.generalAppId = appId;
            return this;
        }
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        this.privacyController = controller;
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            config.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
