/*
 * The check-in and newcomer setting that Home/GetCheckinSetting returns in its "model", as the
 * newcomer manager, the newcomer reward dialog, the day-withdraw screen and both check-in dialogs
 * read it. The JSON keys are those of app.reward.model.CheckinConfig, the other family's view of
 * the same reply; currentDay (the 1-based day of the seven-day row that is due) and adEnabled (a
 * feed ad shown on the check-in dialog ends its auto countdown) have no counterpart there and keep
 * their own names. The video-type codes keep CheckinConfig's meanings: 2 full-screen, -1 (and for
 * newcomers 3) no video.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinState {
    /**
     * Coins of each of the seven days; the check-in dialogs require exactly seven entries.
     */
    @SerializedName("checkinList")
    public List<Integer> dayCoins;
    /**
     * Highest reward of each day, shown as "最高N金币" by the red-packet check-in.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> dayMaxCoins;
    /**
     * Check-ins left today.
     */
    @SerializedName("checkinRemain")
    public int checkInCount;
    /**
     * Seconds until the next check-in may be made; 0 or less means now.
     */
    @SerializedName("checkinCountdown")
    public long countdownSeconds;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    public int currentDay;
    /**
     * Coins of a normal (not red-packet) check-in.
     */
    @SerializedName("checkinFromGeneral")
    public int coinCount;
    @SerializedName("checkinIsOpen")
    public boolean checkInEnabled;
    @SerializedName("activate")
    public boolean available;
    @SerializedName("ischeckin")
    public boolean checkedIn;
    @SerializedName("isAutoEjectWindow")
    public boolean autoOpen;
    @SerializedName("isautocheckin")
    public boolean autoCheckIn;
    @SerializedName("isDisplayRPBtn")
    public boolean redPacketMode;
    @SerializedName("isDoubleCheckin")
    public boolean doubleReward;
    /**
     * Closing a check-in result plays the full-screen video "checkin_close_fullscreen".
     */
    @SerializedName("checkinCloseAD")
    public boolean closeFullscreen;
    public boolean adEnabled;
    @SerializedName("checkinCloseAble")
    public int closeAble;
    @SerializedName("checkVideoType")
    public int checkVideoType;
    @SerializedName("firstStatus")
    public int firstStatus;
    /**
     * The newcomer reward in coins.
     */
    @SerializedName("firstReward")
    public int coins;
    /**
     * The newcomer reward claims itself when its countdown runs out.
     */
    @SerializedName("isAutoGetVideo")
    public boolean hasCountdown;
    @SerializedName("isNpCloseBtn")
    public boolean hasCloseButton;
    @SerializedName("unShowAfterNp")
    public boolean afterNp;
    public int npWithdraw;
    /**
     * Day-withdraw video: 2 full-screen, -1 none, anything else a reward video.
     */
    @SerializedName("dwVideoType")
    public int status;
    public int npVideoType;
    public int countdown;
    public int npCountdown;

    public boolean isRewardAvailable() {
        return firstStatus == 1;
    }

    public boolean canWithdraw() {
        return npWithdraw == 1;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    /**
     * A check-in can be made now: some are left and no wait is pending.
     */
    public boolean canCheckIn() {
        return checkInCount > 0 && countdownSeconds <= 0;
    }

    /**
     * Check-in is open and some are left today, now or after the pending wait.
     */
    public boolean needsCheckIn() {
        return checkInEnabled && checkInCount > 0;
    }

    public boolean hasCloseButton() {
        return closeAble == 1;
    }

    /**
     * The check-in video is full-screen.
     */
    public boolean isFullscreen() {
        return checkVideoType == 2;
    }

    /**
     * The check-in reward is multiplied without a video.
     */
    public boolean isMultiple() {
        return checkVideoType == -1;
    }

    /**
     * The newcomer video is full-screen.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * The newcomer reward is claimed without a video.
     */
    public boolean isVideoReward() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * The newcomer auto-claim countdown: countdown, else npCountdown, else 8 seconds.
     */
    public int getCountdownSeconds() {
        if (countdown > 0) {
            return countdown;
        }
        return npCountdown > 0 ? npCountdown : 8;
    }
}
