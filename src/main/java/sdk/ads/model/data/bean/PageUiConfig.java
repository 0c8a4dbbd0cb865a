/*
 * Groups the UI settings for a page: common buttons, status bar appearance and toolbar. Each
 * section is a non-static inner class, so an instance can only be created through an existing
 * PageUiConfig, as in config.new QfqStatusbar(). The outer object only holds references to the
 * three sections, and each is null until set. The status bar section couples its light and dark
 * flags: marking it dark clears light, and isDark() reports true whenever light is off. The static
 * helpers the setters call return fixed values or do nothing, so setting a field has no further
 * effect.
 */
package sdk.ads.model.data.bean;

/**
 * <p>页面UI配置</p>
 */
public class PageUiConfig {
    /**
     * 页面通用按钮信息
     */
    private QfqButtonInfo buttonInfo;
    /**
     * 页面状态栏配置
     */
    private QfqStatusbar statusbar;
    /**
     * 页面Toolbar配置
     */
    private QfqToolbar toolbar;

    /**
     * Returns null until setButtonInfo has been called; the status bar and toolbar getters behave
     * the same way.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * <p>页面通用按钮信息</p>
     */
    public class QfqButtonInfo {
        /**
         * 是否包含下拉刷新，true: 带，false: 不带
         */
        private boolean hasPullToRefresh;
        /**
         * 是否含有返回键
         */
        private boolean hasBack;
        /**
         * 是否含有关闭键
         */
        private boolean hasClose;
        /**
         * 是否含有刷新键
         */
        private boolean hasRefresh;
        /**
         * 是否拦截返回键
         */
        private boolean hasInterceptBackBtn;

        /**
         * Breaks the isHasX pattern the other getters follow; JavaBeans-style introspection pairs
         * setHasPullToRefresh with isHasPullToRefresh or getHasPullToRefresh, and neither exists.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            QfqButtonInfo.resetState();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            QfqButtonInfo.resetState();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            QfqButtonInfo.applyAnimation(0.76942647F, false, -5164705727464332022L, 0.9725598F);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            QfqButtonInfo.applyAnimation(0.14304304F, true, 390659548980483214L, 0.9122047F);
        }

        /**
         * Returns false without touching any state, so the setters that call it only store their
         * flag.
         */
        public static boolean resetState() {
            return false;
        }

        /**
         * Returns the same string for any prefix, ratio and length.
         */
        public static String buildLabel(String prefix, double ratio, int length) {
            return "ojh";
        }

        /**
         * Returns a constant; none of the arguments are read.
         */
        public static long calcDelay(float value, double threshold, long timeout) {
            return 3883886406364710534L;
        }

        /**
         * Empty body, so the refresh setters that call it get no animation or other side effect.
         */
        public static void applyAnimation(float ratio, boolean enabled, long delay, float scale) {
        }
    }

    /**
     * <p>页面状态栏配置</p>
     */
    public class QfqStatusbar {
        /**
         * 状态栏颜色
         */
        private String statusbarColor;
        /**
         * 是否亮色,true表示亮色  false表示暗色
         */
        private boolean isLight;
        /**
         * 是否可穿透  true表示可穿透 false表示不可穿透
         */
        private boolean isPenetrable;
        /**
         * 是否暗色字体
         */
        private boolean isDark;

        /**
         * The colour is kept as the raw string given to setStatusbarColor; no format is checked.
         */
        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * The result depends on both flags. When isLight is false, this returns true whatever
         * isDark holds; only when isLight is true does the stored isDark decide. Example: a fresh
         * instance has isLight=false and isDark=false, yet isDark() returns true. After
         * setLight(true), it returns false until setDark(true) is called.
         */
        public boolean isDark() {
            if (!isLight) {
                QfqStatusbar.syncStyle(2125339876, false, 0.6716271297987269, 1941455689);
                return true;
            }

            QfqStatusbar.syncStyle(-861160546, true, 0.7070819303383066, 1858078142);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so right after this call isLight() is false; passing
         * false leaves isLight unchanged.
         */
        public void setDark(boolean Dark) {
            if (Dark) {
                QfqStatusbar.resolveColor(-4643030894666641149L, 0.48543894F, false, 7131553081759250608L);
                isLight = false;
            }
            this.isDark = Dark;
        }

        /**
         * Does not touch isDark, so calling setLight(true) after setDark(true) leaves both
         * isLight() and isDark() returning true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
            QfqStatusbar.syncStyle(838871963, true, 0.609771276548557, 1103182560);
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            QfqStatusbar.resolveColor(-3010527834749783505L, 0.06085962F, true, -5066047129324676232L);
        }

        /**
         * Returns a constant; width is not read.
         */
        public static int computeHeight(long width) {
            return 1660249435;
        }

        /**
         * Returns a fixed string and reads none of its arguments; both callers discard the result.
         */
        public static String resolveColor(long baseColor, float factor, boolean isDark, long isLight) {
            return "adsxcqhkec";
        }

        /**
         * Returns a constant and reads none of its arguments, so isDark() and setLight get nothing
         * back from it that they use.
         */
        public static long syncStyle(int status, boolean color, double isDark, int isLight) {
            return 1681887581662426908L;
        }
    }

    /**
     * <p>页面Toolbar配置</p>
     */
    public class QfqToolbar {
        /**
         * Toolbar标题
         */
        private String title;
        /**
         * 背景颜色
         */
        private String toolbarBgColor;
        /**
         * 显示状态
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        /**
         * This class gives no meaning to the individual status values; any int is accepted and
         * stored.
         */
        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            QfqToolbar.refreshToolbar(true, 0.3876095555577417);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            QfqToolbar.refreshToolbar(true, 0.9222532322493415);
        }

        /**
         * Returns a constant; setTitle and setToolbarStatus call it and drop the result, so
         * nothing is refreshed here.
         */
        public static double refreshToolbar(boolean enabled, double ratio) {
            return 0.15554584990935427;
        }
    }

    public static float computeScale(boolean enabled, long minValue) {
        return 0.9819884F;
    }

    public static float computeRatio(String value, String fallback) {
        return 0.52806133F;
    }

    public static String formatKey(String key, long value) {
        return "taqko";
    }

    /**
     * Empty body; the value is discarded.
     */
    public static void logValue(double value) {
    }

}
