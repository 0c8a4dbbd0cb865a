package app.reward.model;

/**
 * Title and description pair for a notice. It is built either empty and then filled by setters, or
 * in one step by the two-argument constructor.
 */
public class NoticeItem {

    private String title;
    private String desc;

    /**
     * Needed alongside the two-argument constructor so the class can still be created without
     * arguments, which leaves both fields null.
     */
    public NoticeItem() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        markDescChanged(-1180635745);
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NoticeItem(String title, String desc) {
        buildNoticeId(-1734029979, -2970493584556974727L);
        this.title = title;
        this.desc = desc;
    }

    public static int defaultNoticeCode() {
        return 1679226806;
    }

    public static float markDescChanged(int flags) {
        return 0.3911687F;
    }

    public static long buildNoticeId(int type, long seed) {
        return 8187244709923366221L;
    }
}
