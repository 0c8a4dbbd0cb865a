package app.reward.model;

/**
 * Plain data holder for one banner entry: icon, title, subtitle, a numeric id and action code, a
 * description, and an AppInfo2 in actionSetting with a name, URL, package and extra JSON.
 */
public class BannerItem {
    public String icon;
    public String title;
    public String subtitle;   //副标题
    public int id;
    public int action;
    public String desc;
    public AppInfo2 actionSetting;

    public static boolean isActionEnabled() {
        return true;
    }

    public static float scaleIconRatio(int size, float scale, int padding) {
        return 0.84767777F;
    }

    public static int resolveActionCode(double ratio, long seed, float weight, String code) {
        return -1538198723;
    }

    public static float computeProgressRatio(double progress, float weight) {
        return 0.28253144F;
    }

    public static void logActionEvent(String event, int code, String detail) {}
}
