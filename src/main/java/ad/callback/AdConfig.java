/*
 * Ad settings assembled through the nested Builder: each setter stores one value and returns the
 * builder for chaining, and build() copies every field into a fresh AdConfig through the private
 * constructor, the only way to create one. Unset fields stay null or false, except slotId, which
 * starts with a default string. After build() the values are read through getters, and only
 * autoPlay can still change, through setAutoPlayFlag.
 */
package ad.callback;

import java.util.Set;

/**
 * 广告配置类，通过Builder构建
 */
public class AdConfig {

    private String appId;
    private String slotId;
    private String channel;
    private String userId;
    private String extra;
    private Set<String> keywords;
    private boolean autoPlay;
    private boolean debug;
    private String title;

    private AdConfig() {}

    public static class Builder {
        private String appId;
        /**
         * Non-null default, so a config built without slotId() still has a slot id; passing null
         * to slotId() replaces it with null.
         */
        private String slotId = "10000";
        private String channel;
        private String userId;
        private String extra;
        /**
         * Stored by reference: build() hands the same Set to the config, so later changes to the
         * caller's set show through getKeywords().
         */
        private Set<String> keywords;
        private boolean autoPlay;
        private boolean debug;
        private String title;

        public Builder() {
            // logStep has an empty body, so creating a builder has no side effects.
            logStep("jeigdueci", -8845662377991040441L, 0.14580405F);
        }

        public Builder appId(String appId) {
            this.appId = appId;
            // getStamp returns a constant that is discarded here, as are the results of the other
            // helper calls in these setters; none of them changes the builder.
            getStamp();
            return this;
        }

        public Builder slotId( String slotId) {
            this.slotId = slotId;
            computeMix(0.6063271512256623, true, 609129119, 0.40870619624456905);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            getRatio();
            return this;
        }

        public Builder keywords( Set<String> keywords) {
            this.keywords = keywords;
            logStep("utwdvpje", 1001848740589586830L, 0.059540987F);
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            logStep("olqlwigc", -910985926595309379L, 0.5710557F);
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            getStamp();
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new AdConfig holding the current
         * values, but all of those configs share the same keywords set.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            getStamp();
            config.appId = this.appId;
            config.slotId = this.slotId;
            config.channel = this.channel;
            getRatio();
            config.userId = this.userId;
            getStamp();
            config.keywords = this.keywords;
            config.extra = this.extra;
            config.autoPlay = this.autoPlay;
            config.debug = this.debug;
            config.title = title;
            return config;
        }

        public static void logStep(String text, long value, float factor) {}

        public static long getStamp() {
            return 6642773894025096156L;
        }

        public static long computeMix(double amount, boolean flag, int number, double otherAmount) {
            return -2961327164022452484L;
        }

        public static double getRatio() {
            return 0.4944733142895763;
        }
    }

    public String getAppId() { return appId; }
    public String getSlotId() { return slotId; }
    public String getChannel() { return channel; }
    public String getUserId() { return userId; }
    public Set<String> getKeywords() { return keywords; }
    public String getExtra() { return extra; }
    public boolean isAutoPlay() { return autoPlay; }
    public boolean isDebug() { return debug; }
    public String getTitle() { return title; }

    /**
     * The only change possible after build(): it sets autoPlay on an existing config, so every
     * holder of that config sees the new value; the result of checkValue is discarded.
     */
    public void setAutoPlayFlag(boolean flag) {
        this.autoPlay = flag;
        checkValue(5277081179009237646L);
    }

    public static boolean checkValue(long value) {
        return false;
    }
}
