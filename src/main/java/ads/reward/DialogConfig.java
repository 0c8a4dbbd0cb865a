/*
 * Holds the options for a dialog tied to an Activity, filled in through chained setters that each
 * store a value and return the same instance, then read back through getters. A few setters change
 * more than one field: setButton also hides the dialog, setContent and setPositive each pick a
 * layout mode, and setTitleAndTimeout replaces a non-positive timeout. getResolvedType and
 * isActivityGone work out their results from the stored state instead of returning a single field.
 * The static helpers at the end ignore their arguments and return fixed values.
 */
package ads.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class DialogConfig {
    /**
     * -1 means unset; only setType changes it, and getResolvedType turns the unset value into a
     * default.
     */
    private int type = -1;
    private String url;
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    private boolean enabled = true;
    private Activity activity;
    private ViewGroup container;
    /**
     * Stays 0 until setContent stores 1 or setPositive stores 2; whichever runs last wins, and the
     * fields the other one wrote stay as they were.
     */
    private int layoutMode;
    private int position;
    private String title;
    private String subtitle;
    /**
     * Starts true and is cleared as a side effect of setButton, not only through setVisible.
     */
    private boolean visible = true;
    private boolean leftSide, rightSide;
    private String negativeText, positiveText;
    /**
     * Defaults to 2 until setStyle replaces it.
     */
    private int style = 2;
    private boolean swipeable = true;
    private String buttonText;
    private boolean cancelOnBack = true;
    /**
     * Stays -1 until setTitleAndTimeout runs, and that setter never stores a value below 1.
     */
    private int timeout = -1;
    private String hint;
    private boolean forceShow;
    private boolean showProgress;
    private String negativeLabel, footer;

    public String getHint() {
        return hint;
    }

    public DialogConfig setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    /**
     * Leaves container and footer null; a null activity is accepted, and isActivityGone then
     * reports it as gone.
     */
    public DialogConfig(Activity activity) {
        this.activity = activity;
    }

    /**
     * Same as the single-argument constructor, but it also presets the footer that setFooter can
     * later replace.
     */
    public DialogConfig(Activity activity, String footer) {
        this.activity = activity;
        this.footer = footer;
    }


    /**
     * Fields declared between methods still start at false or 0 before any constructor body runs,
     * so closable, width and height begin as false and 0.
     */
    private boolean closable;

    private int width, height;


    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }

    public DialogConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getHeight() {
        return height;
    }

    public boolean isClosable() {
        return closable;
    }

    public DialogConfig setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public int getWidth() {
        return width;
    }

    private boolean fullScreen;

    public DialogConfig setCancelOnBack(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Also sets visible to false, so the order of calls matters: setVisible(true) after this shows
     * the dialog again, while setVisible(true) before it is undone.
     */
    public DialogConfig setButton(String title, String url) {
        visible = false;
        this.buttonText = title;
        this.url = url;
        return this;
    }

    private boolean cancelable;

    // An unset type (-1) falls back to 5 when the left side was chosen, otherwise 4.
    public int getResolvedType() {
        return type == -1 ? (leftSide ? 5 : 4) : type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public DialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogConfig setTitleAndTimeout(String title, int timeout) {
        this.title = title;
        // Example: a timeout of 0 or -5 stores 1022, while a timeout of 30 stores 30.
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    public DialogConfig setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
        return this;
    }

    /**
     * The first argument goes into negativeText, not title, so getTitle keeps whatever
     * setTitleAndTimeout stored.
     */
    public DialogConfig setContent(String title, int position, String subtitle) {
        layoutMode = 1;
        this.negativeText = title;
        this.position = position;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public DialogConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public DialogConfig setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public boolean isLeftSide() {
        return leftSide;
    }

    public String getFooter() {
        return footer;
    }

    public DialogConfig setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Only ever sets a flag to true and never clears one, so calling it with true and then false
     * leaves both leftSide and rightSide true; getResolvedType reads only leftSide.
     */
    public DialogConfig setSide(boolean left) {
        if (left) {
            leftSide = true;
        } else {
            rightSide = true;
        }
        return this;
    }

    public DialogConfig setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public DialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isActivityGone() {
        // The null check comes first so the short-circuit stops before any call on a null
        // activity; a finishing or destroyed Activity also counts as gone.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public DialogConfig setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public DialogConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Stores the second argument in negativeLabel, a field separate from the negativeText that
     * setContent writes.
     */
    public DialogConfig setPositive(String title, String negativeLabel) {
        layoutMode = 2;
        this.positiveText = title;
        this.negativeLabel = negativeLabel;
        return this;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isCancelOnBack() {
        return cancelOnBack;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public DialogConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public DialogConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    /**
     * The only constructor that sets container; the other two leave it null.
     */
    public DialogConfig(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

    }

    /**
     * Returns the same constant whatever the arguments and reads no instance state; the two
     * helpers below behave the same way.
     */
    public static float constantFloat(int seed, float scale, long mask, double weight) {
        return 0.6394122F;
    }

    public static String constantLabel(double weight, boolean first, float scale, boolean second) {
        return "pndkdv";
    }

    public static long constantLong(String text, float scale, int seed) {
        return -2818291797094243692L;
    }

    /**
     * Does nothing with its argument and has no effect.
     */
    public static void noop(boolean flag) {}
}
