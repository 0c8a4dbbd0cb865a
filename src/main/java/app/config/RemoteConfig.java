/*
 * Holds a flat set of switches, counters, intervals and text codes as one mutable object. The
 * no-argument constructor seeds some fields with fixed defaults, and every field then has one
 * plain getter and one plain setter that read or overwrite it directly. No method checks, clamps
 * or combines values, so whatever a caller sets, including negative numbers or null strings, is
 * exactly what later getters return. Fields the constructor leaves alone start at Java's defaults
 * of false, 0 or null. Nothing ties one field to another, so callers own any rule that links them.
 */
package app.config;

public class RemoteConfig {

    /**
     * Independent of hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning: the three
     * flags are stored and read separately, and this one starts false while the New variant starts
     * true.
     */
    private boolean hideInteractionAfterSigning;
    /**
     * Not set by the constructor, so getFloatEntrance returns null until setFloatEntrance is
     * called; the same holds for calendarDeeplink, newcomerAdCode, newcomerAllAdCode and
     * userLabelAnchor.
     */
    private String floatEntrance;
    private boolean onSwitch;
    private boolean supportWriteCalendar;
    /**
     * Left at 0 by the constructor, as are intervalUploadBatteryStatus and expiredAt, so readers
     * see zero rather than a seeded value unless a setter runs.
     */
    private int tabClickInterval;
    private int pullUpNumber;
    private int pullUpInterval;
    /**
     * Held as a long; nothing here compares it with a clock, so any expiry check belongs to the
     * caller.
     */
    private long expiredAt;
    private boolean resNotice;
    private boolean hasWalkNotice;
    private int splash2Time;
    /**
     * Fields with an is prefix (isNativeWithdraw, isGuide, isRewardVideo, isShowReceivePacketTips,
     * isSupportAutoSign) are written by setters without the prefix, such as setNativeWithdraw and
     * setGuide, while their getters keep the field name.
     */
    private boolean isNativeWithdraw;
    private boolean isGuide;
    private boolean gdtHideInteractionAfterSigning;
    private boolean openSplash2;
    private int maxPacketTimes;
    private boolean showFloatPacket;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private boolean openModuleSplash;
    private int speedUpInterval;
    private String newcomerAdCode;
    private String calendarDeeplink;
    /**
     * Stored as one comma-separated string, not as numbers; no method here splits or checks it, so
     * its format is kept only by whoever sets it.
     */
    private String occurrenceOfVideoInterval;
    private String userLabelAnchor;
    private String newcomerAllAdCode;
    private String fragmentPackAdCode;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private int intervalUploadBatteryStatus;
    private boolean isRewardVideo;
    private boolean showFullScreenInstead;
    private boolean isSupportAutoSign;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private boolean hideInteractionAfterSigningNew;
    private boolean closeMissionCompleted;

    /**
     * 构造一个带默认值的 RemoteConfig
     */
    public RemoteConfig() {
        // Assigning false here matches the value Java already gives a boolean field; the same
        // holds for resNotice, carouseEndsShowingAd, autoPlayVideoTheNextDay and
        // closeMissionCompleted, so these lines only make the default explicit.
        onSwitch = false;
        pullUpNumber = 10;
        // Evaluates to 1800, computed once at construction and stored as a plain int.
        pullUpInterval = 30 * 60;
        resNotice = false;
        splash2Time = 30;
        openModuleSplash = true;
        // Evaluates to 240.
        speedUpInterval = 4 * 60;
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        // One of only two string fields seeded here, with occurrenceOfVideoInterval; every other
        // string starts as null.
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        // Because the empty string comes first, concatenation runs left to right as text, giving
        // "10,5"; an ordering such as 10 + 5 + "," would instead add first and yield "15,".
        occurrenceOfVideoInterval = "" + 10 + "," + 5;
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        // Evaluates to 120.
        receivePacketTipsInterval = 2 * 60;
        closeMissionCompleted = false;
        isRewardVideo = true;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Returns "10,5" on a fresh instance; callers that need the two numbers must split on the
     * comma themselves.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Returns 1800 unless setPullUpInterval has replaced it.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Returns 10 unless setPullUpNumber has replaced it.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    /**
     * Starts true while isHideInteractionAfterSigning starts false, so the two can disagree on a
     * fresh instance.
     */
    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    /**
     * Writes isGuide; the setter name drops the is prefix while the getter isGuide keeps it.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * Stores the value unchecked, so zero or negative counts pass straight through to
     * getMaxPacketTimes.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * Replaces the whole string, null included, with no format check, so
     * getOccurrenceOfVideoInterval may no longer return a comma-separated pair.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Accepts any int with no range check, so a zero or negative interval is returned as given by
     * getPullUpInterval.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * Overwrites the 240 default without validation; the new value is what getSpeedUpInterval
     * returns.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * Replaces the untouched 0 default; like every setter here it stores the value as given.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }
}
