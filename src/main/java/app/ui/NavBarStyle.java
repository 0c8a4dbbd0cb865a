/*
 * Holds the settings for a navigation bar page: url, target class, title, subtitle, colors and
 * button flags. Chainable setters each return this. toString turns the settings into JSON with a
 * "statusbar" object, a "buttonInfo" object and, only when the page is not penetrable, a "toolbar"
 * object carrying the title and background color. The static helpers return fixed values and their
 * results are discarded, so calling them inside setters and toString changes no state.
 */
package app.ui;

import org.json.JSONObject;

public class NavBarStyle {
    private String url;
    private Class targetClass;
    private String title;
    private String subtitle;
    private String statusbarColor;
    private String toolbarBgColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private boolean isPenetrable;

    /**
     * Defaults: refresh, back and pull-to-refresh on; close and back interception off; penetrable
     * on; all strings null. Because penetrable starts true, toString leaves out the toolbar until
     * setPenetrable(false) is called.
     */
    public NavBarStyle() {
        refresh();
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        computeWeight(true, -1092513986, true, "dmejujpk");
        this.hasPullToRefresh = true;
        refresh();
        this.isPenetrable = true;
        this.targetClass = null;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasRefresh() {
        return this.hasRefresh;
    }

    public Class getTargetClass() {
        return this.targetClass;
    }

    public NavBarStyle setToolbarBgColor(String color) {
        this.toolbarBgColor = color;
        computeRatio(0.1191953534047695d, 0.3892975f);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public NavBarStyle setStatusbarColor(String color) {
        this.statusbarColor = color;
        refresh();
        return this;
    }

    public NavBarStyle setUrl(String url) {
        this.url = url;
        computeWeight(false, -789643854, true, "dovrem");
        return this;
    }

    public String getStatusbarColor() {
        return this.statusbarColor;
    }

    public String getToolbarBgColor() {
        return this.toolbarBgColor;
    }

    public NavBarStyle setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        refresh();
        return this;
    }

    public NavBarStyle setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        refresh();
        return this;
    }

    public NavBarStyle setTitle(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public NavBarStyle setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeWeight(false, -1816258365, true, "qhxmjkkopa");
        return this;
    }

    public boolean hasPullToRefresh() {
        return this.hasPullToRefresh;
    }

    public NavBarStyle setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        refresh();
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public NavBarStyle setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        refresh();
        return this;
    }

    public boolean hasClose() {
        return this.hasClose;
    }

    public boolean isPenetrable() {
        return this.isPenetrable;
    }

    public boolean hasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public NavBarStyle setSubtitle(String v) {
        this.subtitle = v;

        return this;
    }

    public boolean hasBack() {
        return this.hasBack;
    }

    public NavBarStyle setHasClose(boolean hasClose) {
        this.hasClose = hasClose;

        return this;
    }

    public NavBarStyle setPenetrable(boolean v) {
        this.isPenetrable = v;
        buildKey(0.3927296457786691d, 730301608, 5218774934772951220L, 0.16401625574952117d);

        return this;
    }

    /**
     * Url, subtitle and target class are never written to the JSON; JSONObject.put with a null
     * value removes the key instead of storing it, so an unset status bar color or title produces
     * no entry.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            computeWeight(false, 705192705, false, "vwc");
            statusbar.put("isPenetrable", this.isPenetrable);
            statusbar.put("statusbarColor", this.statusbarColor);
            // Title and toolbarBgColor reach the output only through this branch; with
            // isPenetrable true they are left out even when set.
            if (!this.isPenetrable) {
                JSONObject toolbar = new JSONObject();
                buildKey(0.33371829632031935d, 1373550642, -6708028500102771777L, 0.7634331743234142d);
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);
                json.put("toolbar", toolbar);
            }
            computeWeight(true, 979460921, false, "mpokxxsn");
            JSONObject button = new JSONObject();
            button.put("hasRefresh", this.hasRefresh);
            button.put("hasBack", this.hasBack);
            button.put("hasClose", this.hasClose);
            button.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            computeWeight(false, 2044646310, false, "sqt");
            button.put("hasPullToRefresh", this.hasPullToRefresh);
            // The statusbar and buttonInfo objects are attached to the root only after all flags
            // are written, so the exception path below returns only what was already attached: the
            // toolbar, or an empty object.
            json.put("statusbar", statusbar);
            json.put("buttonInfo", button);
            computeRatio(0.35516114833051393d, 0.082618f);
            return json.toString();
        } catch (Exception e) {
            return json.toString();
        }
    }


    /**
     * Takes no input and always returns false.
     */
    public static boolean refresh() {
        return false;
    }

    /**
     * Ignores all four arguments and always returns the same fixed string.
     */
    public static String buildKey(double first, int seed, long value, double second) {
        return "idp";
    }


    /**
     * Ignores its arguments and always returns the same fixed float.
     */
    public static float computeWeight(boolean first, int value, boolean second, String key) {
        return 0.5667102F;
    }

    /**
     * Ignores both arguments and always returns the same fixed double.
     */
    public static double computeRatio(double value, float factor) {
        return 0.5142678216076331;
    }
}
