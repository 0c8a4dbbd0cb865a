/*
 * Collects the settings for an ad request through chained setters, each storing one value and
 * returning the same builder, plus getters that read the values back. The constructor sets the
 * defaults: visible, vertical, showProgress and looping start true, maxCount starts at 2 and
 * requestType at -1. The other numbers start at 0, the other flags false, and the strings and the
 * container null. Several setters and the constructor call the static trackEvent or reportEvent,
 * whose results are discarded and which change no field, so setter order never matters and the
 * last call for a field wins. getVideoOrientation turns the vertical flag into an AdRequest
 * orientation constant.
 */
package ads;

import android.view.ViewGroup;

import sdk.ads.model.data.bean.AdRequest;

public class AdRequestBuilder {
    private int delay;
    private int maxCount;
    private int requestType;
    private int position;
    private boolean visible;
    private String title;
    private String description;
    private String label;
    private String subtitle;
    private String imageUrl;
    private String videoUrl;
    private String buttonText;
    private int width;
    private int height;
    private int scale;
    private boolean vertical;
    private boolean autoPlay;
    private boolean looping;
    private boolean muted;
    private boolean showProgress;
    private boolean skippable;
    private int mode;
    private String coverUrl;
    /**
     * Stored as given and returned by getContainer; the builder holds a strong reference, so
     * keeping the builder alive also keeps this view and its context reachable.
     */
    private ViewGroup container;
    private boolean clickable;

    /**
     * Set only through setToken and null until then; no other member reads or changes it.
     */
    private String token;

    public AdRequestBuilder() {
        trackEvent(5561679504789161271L, true, "nxuuffyxj", true);
        this.visible = true;
        // default is 2
        this.maxCount = 2;
        // default is true
        this.vertical = true;
        reportEvent(false, -5749007981247172750L);
        // default is true
        this.showProgress = true;
        // default is true
        this.looping = true;
        trackEvent(5185715844045391097L, true, "njopbke", false);
        // Starts at -1 rather than the int default of 0, so getRequestType returns -1 until
        // setRequestType is called.
        this.requestType = -1;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Any int is accepted and replaces the -1 default; passing -1 again makes a set type look the
     * same as an unset one.
     */
    public AdRequestBuilder setRequestType(int requestType) {
        trackEvent(4713027390122781845L, false, "afjgpvki", true);
        this.requestType = requestType;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDelay() {
        return delay;
    }

    public boolean getMuted() {
        return muted;
    }

    public AdRequestBuilder setPosition(int position) {
        this.position = position;
        reportEvent(true, -3767185647206926364L);
        return this;
    }

    public AdRequestBuilder setDescription(String description) {
        trackEvent(1498864599636019159L, false, "pgjhh", true);
        this.description = description;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        reportEvent(false, 7231499476515786120L);
        this.vertical = vertical;
        return this;
    }

    public AdRequestBuilder setToken(String token) {
        reportEvent(false, 9050904631700774879L);
        this.token = token;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * Passing null is allowed and simply clears the stored container.
     */
    public AdRequestBuilder setContainer(ViewGroup container) {
        trackEvent(-852316732224320471L, false, "hpcfeyf", false);
        this.container = container;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Stored without a range check, and it stays 0 unless set; setWidth behaves the same way for
     * width.
     */
    public AdRequestBuilder setHeight(int height) {
        trackEvent(-2180138251054025143L, true, "lqp", true);
        this.height = height;
        return this;
    }

    /**
     * The delay is stored as given, with no check for negative values; it defaults to 0.
     */
    public AdRequestBuilder setDelay(int delay) {
        trackEvent(6720672945136220560L, false, "nkcfenl", true);
        this.delay = delay;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdRequestBuilder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public AdRequestBuilder setSkippable(boolean skippable) {
        trackEvent(-2005732267151745668L, true, "hqckhmsv", false);
        this.skippable = skippable;
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public String getDescription() {
        return description;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    // mode 5 when the flag is set, 4 otherwise
    public AdRequestBuilder setMode(boolean templateNative) {
        reportEvent(true, -6788282259033555798L);
        this.mode = templateNative ? 5 : 4;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdRequestBuilder setShowProgress(boolean showProgress) {
        reportEvent(false, -2725916075061871865L);
        this.showProgress = showProgress;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdRequestBuilder setVideoUrl(String videoUrl) {
        reportEvent(true, -3875920606381822685L);
        this.videoUrl = videoUrl;
        return this;
    }

    public AdRequestBuilder setLooping(boolean looping) {
        reportEvent(true, -3219211017608486636L);
        this.looping = looping;
        return this;
    }

    public AdRequestBuilder setImageUrl(String imageUrl) {
        reportEvent(true, 2662144010859366890L);
        this.imageUrl = imageUrl;
        return this;
    }

    public AdRequestBuilder setLabel(String label) {
        reportEvent(false, 3340653887066123716L);
        this.label = label;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores any int unchecked, so it can hold values other than the 4 and 5 the boolean overload
     * produces. Whichever overload is called last decides the mode, and the mode is 0 if neither
     * is called.
     */
    public AdRequestBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AdRequestBuilder setSubtitle(String subtitle) {
        trackEvent(-3029912101954029293L, true, "hfuseke", false);
        this.subtitle = subtitle;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdRequestBuilder setButtonText(String buttonText) {
        reportEvent(false, 414832877574472089L);
        this.buttonText = buttonText;
        return this;
    }

    public AdRequestBuilder setVisible(boolean visible) {
        reportEvent(true, -1313712939239593425L);
        this.visible = visible;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Stored as given with no validation; scale stays 0 unless this is called.
     */
    public AdRequestBuilder setScale(int scale) {
        reportEvent(false, -88268430797227533L);
        this.scale = scale;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getScale() {
        return scale;
    }

    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * Computed from vertical on each call rather than stored. With the default vertical=true it
     * returns AdRequest.VIDEO_ORIENTATION_VERTICAL, and after setVertical(false) it returns the
     * horizontal constant.
     */
    public int getVideoOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    /**
     * No range check: zero or a negative count is stored as given and replaces the default of 2.
     */
    public AdRequestBuilder setMaxCount(int maxCount) {
        trackEvent(2044300613371675418L, false, "erwxbiohs", true);
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Returns the same constant for every argument and touches no state; every caller in this
     * class discards the result.
     */
    public static double reportEvent(boolean mute, long duration) {
        return 0.7410752483666201;
    }


    /**
     * Like reportEvent, it returns one fixed int whatever its arguments and reads or writes no
     * field.
     */
    public static int trackEvent(long duration, boolean mute, String ratio, boolean clickable) {
        return 1199999282;
    }


}
