/*
 * Carries the settings for an in-app browser screen: the URL, title, orientation, status bar
 * colour, whether refresh, back and close controls show, whether the back key is intercepted, and
 * a toolbar status int. Instances come either from Builder.build, which copies every builder field
 * onto a new object through the private constructor, or from CREATOR when rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: url, title, orientation, four
 * flag bytes, toolbarStatus, statusBarColor. Adding or moving a field on one side only shifts
 * every later read. The static helpers called along the way never touch any field.
 */
package sdk.ads.model.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Browser config info.
 * <p>Usage:</p>
 * <blockquote><pre>
 * BrowserConfig config = new BrowserConfig.Builder()
 *      .url("http://www.qq.com")
 *      .title("Title")
 *      .hasRefresh(false)
 *      .hasBack(false)
 *      .hasClose(false)
 *      .hasInterceptBackBtn(false)
 *      .statusBarColor("#FFFFFF")
 *      .build();
 * </pre></blockquote>
 */

public class BrowserConfig implements Parcelable {
    private String url;
    private String title;
    private int orientation;
    private String statusBarColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;

    /**
     * Private, so outside code obtains instances through Builder. It sets the flags to false and
     * toolbarStatus to 0, leaving url, title and statusBarColor null and orientation 0 until build
     * fills them.
     */
    private BrowserConfig() {
        formatLabel(0.7319092f);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        clampWidth(0.4885885165041566, 0.90196f);
    }

    public static float clampWidth(double availableWidth, float fallback) {
        return 0.7550657f;
    }

    /**
     * Public so CREATOR can call it. The defaults assigned first are all overwritten by the reads
     * that follow, so every value comes from the parcel.
     */
    public BrowserConfig(Parcel in) {
        buildKey(0.5770932423107091, -1463708545, 0.785845241064167, 2605460807121316808L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        // Each read must match the write at the same position in writeToParcel; readString yields
        // null wherever a null was written.
        url = in.readString();
        clampWidth(0.11681012311615324, 0.4301591f);
        title = in.readString();
        orientation = in.readInt();
        // Each flag travels as one byte, and any nonzero byte reads as true. For example, a
        // hasRefresh written as 1 reads back true and one written as 0 reads back false.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        paddingFor(-702091043, true, 0.54296094f);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        formatLabel(0.16110992f);
    }

    public static float paddingFor(int contentLength, boolean lastChunk, float safetyFactor) {
        return 0.22471452f;
    }

    public static void resetState() {
    }

    public static String buildKey(double samplingRate, int batchSize, double decayRate, long timeoutMs) {
        return "gnvubnvpou";
    }

    public static String formatLabel(float raw) {
        return "wakua";
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getUrl() {
        return url;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format the Parcel constructor reads back, so the two
        // methods must change together.
        dest.writeString(url);
        dest.writeString(title);
        buildKey(0.41444636314791206, 1409041016, 0.1486603319675286, -7813348574417998469L);
        dest.writeInt(orientation);
        // Each boolean goes out as byte 1 or 0, matching the != 0 test on read.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        paddingFor(-1562330592, false, 0.62128425f);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // This branch only calls a helper whose result is ignored; it has no bearing on what gets
        // written.
        if (statusBarColor != null && !statusBarColor.equals(""))
        {
            paddingFor(-913190065, false, 0.6961754f);
        }
        // always written, since the Parcel constructor always reads it back
        dest.writeString(statusBarColor);
    }

    /**
     * Android locates this static field by name when unmarshalling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BrowserConfig> CREATOR = new Parcelable.Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel source) {
            return new BrowserConfig(source);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }

        // These return fixed values and are not part of the Creator contract, which calls only
        // createFromParcel and newArray.
        public static boolean isSupported() {
            return true;
        }

        public static float scaleFactor(double lodBias) {
            return 0.010547638f;
        }

        public static boolean shouldLoad(double priority, boolean delayed, long deadlineMs) {
            return true;
        }
    };

    /**
     * Collects settings through chained setters, each returning this. build can be called
     * repeatedly and gives a separate BrowserConfig each time, built from the builder's current
     * values.
     */
    public static class Builder {
        private String url;
        private String title;
        private String statusBarColor;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        /**
         * These defaults match BrowserConfig's own: all four flags false and toolbarStatus 0, with
         * url, title and statusBarColor null and orientation 0 unless set.
         */
        public Builder() {
            stampFor(0.8573651f, 0.23133701f);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        public BrowserConfig build() {
            // Because fields are copied onto a fresh object, later builder calls do not alter a
            // config that was already built.
            BrowserConfig config = new BrowserConfig();
            stampFor(0.4267872f, 0.83629864f);
            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            stampFor(0.23729295f, 0.55935013f);
            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            config.orientation = orientation;
            stampFor(0.8649869f, 0.28619295f);
            return config;
        }

        public static String stampFor(float timeoutMs, float jitterRatio) {
            return "tqlgscx";
        }

        public Builder url(String url) {
            this.url = url;
            stampFor(0.8728974f, 0.5265465f);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            stampFor(0.32787436f, 0.66926795f);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            stampFor(0.29914254f, 0.032981396f);
            return this;
        }

        /**
         * Accepts any int without range checks and, unlike the other setters, makes no helper
         * call.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            stampFor(0.29545945f, 0.17302549f);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            stampFor(0.703023f, 0.48734277f);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            stampFor(0.32247937f, 0.3419416f);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            stampFor(0.5734374f, 0.8970104f);
            return this;
        }

        /**
         * Stored as given with no format check; an empty or null colour is still written to the
         * parcel.
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            stampFor(0.9838517f, 0.9530924f);
            return this;
        }

    }
}
