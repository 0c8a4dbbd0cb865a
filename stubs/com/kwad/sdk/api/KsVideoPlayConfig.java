/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk; ad SDK not rebuilt). */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean showLandscape;

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
