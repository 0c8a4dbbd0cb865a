/*
 * Carries the parameters of one ad request: ad code, two channels, view size, user, action and
 * task ids, a preset parameter id, orientation, interaction type, and whether a third party runs
 * the app's splash screen. Most fields have only getters, so their values come from the nested
 * Builder, whose build() copies its fields into a fresh AdRequest. errChannel, param and
 * isOtherSplash also have setters on the request itself. errChannel and param can only be set that
 * way, because the Builder has no fields for them. The static helpers return fixed values and do
 * not affect any field.
 */
package sdk.ads.model.data.bean;

public class AdRequest {
    private String adCode; // 内容推广计划唯一标识
    private String channel; // 应用的渠道号
    private String errChannel; // 广告平台的渠道号
    private int adWidth; // 视窗宽度
    private int adHeight; // 视窗高度
    private String userId; // 开发者后台用户id
    private String actionId; // 平台用户id
    private String taskId; // 平台任务id
    private int param; // 代表一个提前配置好的参数id
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash; //应用开屏是否由第三方管理
    /**
     * Neither constant is final. VERTICAL is never assigned in this class, so it keeps the int
     * default 0; HORIZONTAL becomes 1 in the static block. Code comparing orientation against them
     * therefore sees 0 and 1 unless something reassigns them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // defaultCode returns a constant that is discarded, so only the HORIZONTAL assignment
        // below has an effect.
        AdRequest.defaultCode();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    /**
     * Leaves every field at its default: null strings, 0 ints and false for isOtherSplash.
     */
    public AdRequest() {
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return  interactionType;
    }

    public int getOrientation() {
        return  orientation;
    }

    public int getParam() {
        return this.param;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }


    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * The only way to set errChannel; the buildErrorCode call afterwards returns a constant that
     * is discarded.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        AdRequest.buildErrorCode(0.7043137204550608, 0.9424283F, 0.37776834412794735, 0.03755158413978099);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    /**
     * As with errChannel, param can only be set here, so a built request has param 0 until this is
     * called.
     */
    public void setParam(int param) {
        this.param = param;
        AdRequest.defaultCode();
    }

    public static String formatDescriptor(String type, double size, float offset, String code) {
        return "xsyd";
    }

    public static int defaultCode() {
        return 478837637;
    }

    public static String encodeParam(String name) {
        return "hxwiwm";
    }

    public static String buildErrorCode(double width, float height, double depth, double code) {
        return "jscyanmqmy";
    }

    public static boolean isValidSize(boolean width, boolean height, long depth) {
        return true;
    }

    /**
     * Each setter stores one value and returns this so that calls chain, e.g. new
     * AdRequest.Builder().adCode(code).adViewAcceptedSize(720, 1280).build(). Nothing is
     * validated, and unset fields reach the request as null, 0 or false.
     */
    public static class Builder {
        private String adCode; // 内容推广计划唯一标识
        private String channel; // 应用的渠道号
        private int adWidth; // 横幅宽度
        private int adHeight; // 横幅高度
        private int orientation; // 方向
        private String userId; // 开发者后台用户id
        private String actionId; // 平台用户id
        private String taskId; // 平台任务id
        private int interactionType;
        private boolean isOtherSplash; //应用开屏是否由第三方管理
        /**
         * AdRequest提供的建造者模式，通过Builder对象设置请求参数，调用{@link AdRequest.Builder#build()}返回最终的AdRequest请求对象。
         */
        public Builder() {
            Builder.trackCall("kltylxtyvn", 0.1371279235286773);
        }

        // 设置用户id
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            Builder.trackCall("sdck", 0.2959073090354183);
            return this;
        }

        // 设置内容推广计划唯一标识
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            Builder.markChanged();
            return this;
        }

        // 接入应用传入的视窗宽高
        public Builder adViewAcceptedSize(int width, int height) {
            // Width and height are stored with no check, so 0 or negative values pass through to
            // adWidth and adHeight unchanged.
            this.adWidth = width;
            Builder.markChanged();
            this.adHeight = height;
            return this;
        }

        // 通过AdRequest对象提供的建造者模式，这边返回建造者模式对应的的请求数据对象
        public AdRequest build() {
            // Each call makes a new AdRequest and copies the current builder values into it. One
            // builder can therefore produce several requests, and later builder changes don't
            // alter requests already built. Strings are shared by reference.
            AdRequest adRequest = new AdRequest();
            Builder.trackCall("dujctxipay", 0.7732606810852981);
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            Builder.markChanged();
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation=orientation;
            Builder.markChanged();
            adRequest.interactionType=interactionType;
            // errChannel and param are not copied because the builder has no such fields; they
            // stay null and 0.
            adRequest.isOtherSplash=isOtherSplash;
            Builder.markChanged();
            return adRequest;
        }

        // 设置渠道号
        public Builder channel(String channel) {
            this.channel = channel;
            Builder.markChanged();
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            Builder.trackCall("qhjwcehm", 0.0720496331164332);
            return this;
        }

        // 应用开屏是否由第三方管理
        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            Builder.trackCall("qirfpylu", 0.09564351779663538);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.trackCall("klqnugaocg", 0.20522429708233625);
            return this;
        }

        // 设置任务id
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            Builder.markChanged();
            return this;
        }

        // 设置开发者后台用户id
        public Builder userId(String userId) {
            this.userId = userId;
            Builder.trackCall("jamd", 0.041541205554904814);
            return this;
        }

        /**
         * Returns a constant and changes nothing; every caller discards its result.
         */
        public static double markChanged() {
            return 0.3626585251881773;
        }

        /**
         * Returns a constant without reading channel or delay.
         */
        public static int trackCall(String channel, double delay) {
            return 1433921573;
        }
    }

}
