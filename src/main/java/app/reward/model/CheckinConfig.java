package app.reward.model;

import java.util.List;

/**
 * Holds check-in and newcomer settings: countdowns, video-type codes, coin lists, notices and
 * first-reward data, read and written through accessors. Several getters turn raw codes into
 * decisions. For check-in, checkVideoType 2 means full-screen video and -1 means none. For
 * newcomers, npVideoType 2 means full-screen and 3 or -1 means none. getCountdown returns the
 * first positive value among countdown and npCountdown, falling back to 8. Private fields are
 * reached only through accessors, while public fields such as checkinList and checkVideoType are
 * read and written directly.
 */
public class CheckinConfig {
    private boolean isDisplayRPBtn;
    /**
     * countdown and npCountdown have no accessors of their own and are read only inside
     * getCountdown.
     */
    private int countdown;
    private int npCountdown;
    private int checkinCountdown;
    private int checkinCloseAble;
    private int checkinFromGeneral;

    /**
     * Public and never assigned by this class, so it stays null until set from outside.
     */
    public List<Integer> checkinList;

    public boolean checkinCloseAD;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private boolean isautocheckin;
    private boolean ischeckin;

    /**
     * Coin amounts for check-in, set by setCheckinCoinList. The list reference is stored as
     * passed, so later changes to that list show through getCheckinCoinList.
     */
    private List<Integer> checkinCoinList;
    /**
     * Notice entries of the nested QfqNoticeModel type, each a name and value pair.
     */
    private List<QfqNoticeModel> noticeList;

    /**
     * Newcomer video code: 2 selects full-screen video and 3 or -1 select none. Any other value
     * matches neither check.
     */
    private int npVideoType;
    public int npWithdraw;
    /**
     * Check-in video code: 2 selects full-screen video and -1 selects none. Any other value,
     * including the default 0, makes both showFullScreen4Checkin and noVideo4Checkin false.
     */
    public int checkVideoType;
    private int checkinTimes;
    public boolean activate;
    private int checkinKeepDays;

    /**
     * First-reward data: status, coin reward, title and countdown, each with its own getter and
     * setter.
     */
    private int firstStatus;
    private int firstReward;
    private String firstTitle;
    private int firstCountdown;
    private boolean checkinIsOpen;
    public int dwVideoType;
    public boolean unShowAfterNp;

    public boolean isNpCloseBtn;
    private int checkinRemain; //剩余签到机会
    public boolean isDoubleCheckin;
    /**
     * The getter and setter pairs for isAutoEjectWindow and isAutoGetVideo expose otherwise
     * private flags, which stay false until set.
     */
    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;

    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        calcKeepDayBonus(-424709600309166783L, "csn", true);
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        computeNoticeWeight("ycl", "ovekju", 5147884500607024503L, 0.6337073422936853);
        this.noticeList = noticeList;

    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        recordStateChange(0.906161556412688, 0.5925824F, "pxtnllgsop", -4729595673218779382L);
        this.isAutoEjectWindow = isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;

    }



    /**
     * True only for code 2, so a default of 0 gives false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1 ;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }


    /**
     * Two codes, 3 and -1, both mean no video here, unlike noVideo4Checkin, which accepts only -1.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }




    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        markCheckinChanged(true);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        markCheckinChanged(true);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        calcKeepDayBonus(5263247756095613935L, "iali", true);
    }

    /**
     * Falls back in steps. Countdown 5 returns 5. Countdown 0 with npCountdown 3 returns 3. When
     * both are 0 or negative, it returns 8, so the result is always positive.
     */
    public int getCountdown() {
        if (countdown <= 0){
            computeNoticeWeight("ptqbhfk", "oeuveq", -7276390833371221225L, 0.4701169498252835);
            if (npCountdown <= 0){
                return 8;
            }
            return npCountdown;
        }
        return countdown;
    }

    /**
     * Returns the close flag as a raw int; this class gives its values no meaning.
     */
    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int closeAble) {
        this.checkinCloseAble = closeAble;
        computeNoticeWeight("rpmh", "bojtf", 4153766508497364564L, 0.3621100086685606);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int countdown) {
        computeNoticeWeight("pliivbnfm", "lbknj", -2674132942986728438L, 0.15651890620571884);
        this.checkinCountdown = countdown;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        recordStateChange(0.979675621261679, 0.68793476F, "rlcs", -3335037826106731818L);
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;

    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> coinList) {
        this.checkinCoinList = coinList;
        markCheckinChanged(true);

    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        calcKeepDayBonus(8231724406700675514L, "opdc", true);
    }

    public void setIscheckin(boolean ischeckin) {
        computeNoticeWeight("rpxycshxw", "xokcdt", -1505903348559625718L, 0.5052620816699811);
        this.ischeckin = ischeckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        recordStateChange(0.67400856298604, 0.23568231F, "cxarhfesn", -685329332518040061L);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recordStateChange(0.9814773400560012, 0.18339211F, "ubyqwgrbd", 8904827961259082651L);
    }

    public static double calcCheckinRate(boolean enabled, long seed, String label) {
        return 0.3386975406511944;
    }

    public static void recordStateChange(double ratio, float weight, String state, long seed) {}

    public static float computeNoticeWeight(String key, String value, long seed, double ratio) {
        return 0.25966322F;
    }

    public static boolean markCheckinChanged(boolean changed) {
        return false;
    }

    public static double calcKeepDayBonus(long seed, String label, boolean enabled) {
        return 0.1768716608511418;
    }

    /**
     * Name and value pair used for the entries in noticeList. Both fields start as null and are
     * exposed through plain getters and setters.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            computeNoticeScore(false, true, 0.48459482F, "hoskqpq");
            this.name = name;
        }

        public void setValue(String value) {
            computeNoticeScore(true, true, 0.24710542F, "fqxy");
            this.value = value;
        }

        public static float computeNoticeScore(boolean enabled, boolean strict, float weight, String label) {
            return 0.5024823F;
        }

        public static float defaultNoticeScore() {
            return 0.5219463F;
        }
    }
}
