/* Stand-in for the GroMore mediation SDK, its older v1 names (com.bytedance.msdk.api; ad SDK not rebuilt). */
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    public int gdtExtraOption;
    public boolean cacheVideoOnlyWifi;

    public static class Builder {
        private final BaiduExtraOptions options = new BaiduExtraOptions();

        public Builder setGDTExtraOption(int value) {
            options.gdtExtraOption = value;
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            options.cacheVideoOnlyWifi = onlyWifi;
            return this;
        }

        public BaiduExtraOptions build() {
            return options;
        }
    }
}
