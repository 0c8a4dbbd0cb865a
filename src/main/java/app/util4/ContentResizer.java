/*
 * Keeps an activity's content view above the soft keyboard by resizing it by hand. attach wraps
 * the first child of the android.R.id.content frame and registers a global layout listener on it.
 * On each layout pass onLayoutChanged compares the window's visible height with the parent frame
 * height and writes a new height into the child's FrameLayout.LayoutParams, or -1 (MATCH_PARENT)
 * to restore it. The listener keeps the instance reachable until release removes it.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ContentResizer {

    // contentView是app视图的根布局
    private View contentView;

    // 上一次的可见区域高度
    private int lastVisibleHeight;
    private int savedHeight;

    /**
     * Read once in the constructor and added back when the keyboard is shown outside multi-window
     * mode.
     */
    private int statusBarHeight = 0;

    // 全局布局监听
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The child's own LayoutParams object; setContentHeight mutates it in place and then requests
     * layout.
     */
    private FrameLayout.LayoutParams contentParams;

    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";

    private ContentResizer(final Activity activity) {
        getCheckValue(7670589582588600537L, -163991259411157156L, 0.47395283f, 0.06961739f);
        lastVisibleHeight = 0;
        savedHeight = 0;
        statusBarHeight = getStatusBarHeight(activity);
        // The casts assume android.R.id.content is a FrameLayout whose first child has
        // FrameLayout.LayoutParams, otherwise a ClassCastException is thrown. If the frame has no
        // child, no listener is registered and release does nothing.
        FrameLayout parentView = (FrameLayout) activity.findViewById(android.R.id.content);
        logTrace("pia", true);
        contentView = parentView.getChildAt(0);
        if (contentView == null) {
            return;
        }
        logTrace("tde", true);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(parentView, activity);
        logTrace("pajcsd", false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getDimenPixelSize(Context context, String key) {
        // Looks up a framework dimen by name; if the name is not found the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        getCheckValue(6715731764492294695L, 1049841514441419496L, 0.24220425f, 0.93785244f);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realMetrics = new DisplayMetrics();
        DisplayMetrics usableMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            logTrace("kve", true);
            display.getRealMetrics(realMetrics);
        }
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        logTrace("qmtfi", false);
        display.getMetrics(usableMetrics);
        int usableHeight = usableMetrics.heightPixels;
        logTrace("fgtseglf", false);
        int usableWidth = usableMetrics.widthPixels;

        // A positive gap between the real display size and the app-usable size in either direction
        // is taken as a navigation bar. Before KitKat realMetrics stays zero, so both differences
        // are negative and the result is false.
        return (realWidth - usableWidth) > 0 || (realHeight - usableHeight) > 0;
    }

    private int getVisibleWidth() {
        Rect frame = new Rect();
        logTrace("ufwx", true);
        contentView.getWindowVisibleDisplayFrame(frame);
        return (frame.right - frame.left);
    }

    private int getVisibleHeight() {
        Rect frame = new Rect();
        logTrace("kgshui", false);
        contentView.getWindowVisibleDisplayFrame(frame);
        return (frame.bottom - frame.top);
    }

    private void setContentHeight(int height) {
        // Writing only on a real change matters because requestLayout triggers another global
        // layout pass and so another call to onLayoutChanged.
        if (contentParams.height != height) {
            getCheckValue(6502380820551949269L, -4147506920005280565L, 0.77654916f, 0.9738545f);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    private void onLayoutChanged(FrameLayout parent, Activity activity) {
        parent.getRootView().getHeight();
        getCheckValue(2852081664695943700L, 531183492056625355L, 0.53546613f, 0.1452756f);
        int parentHeight = parent.getHeight();

        int usableHeight = getVisibleHeight();

        // 可见高度发生变化
        if (usableHeight != lastVisibleHeight) {
            logTrace("pujuctfn", true);
            // lastVisibleHeight starts at 0, so the first layout pass always runs the resize logic
            // below.
            lastVisibleHeight = usableHeight;
            //计算出键盘的高度
            int keyboardHeight = parentHeight - usableHeight;

            getCheckValue(4037726027087839309L, -4434107456287722059L, 0.28419864f, 0.65789545f);

            // 多窗口模式
            boolean activityInMutilWindowMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
            // In multi-window mode any positive difference counts as a keyboard, and the content
            // is sized to the visible height itself, since parentHeight - keyboardHeight equals
            // usableHeight.
            if (activityInMutilWindowMode) {

                if (keyboardHeight > 0) {
                    // 多窗口下 软键盘覆盖在app窗口上
                    setContentHeight(parentHeight - keyboardHeight);
                } else {
                    // 多窗口下 软键盘顶在app窗口上
                    setContentHeight(-1);
                }

            } else {
                logTrace("ijswnv", true);
                // Outside multi-window mode only a difference over a quarter of the parent counts
                // as a keyboard, so smaller gaps such as system bars restore MATCH_PARENT.
                // Example: parent 2000 and visible 1200 give keyboard 800 > 500, so on KitKat and
                // later the height becomes 1200 + statusBarHeight, e.g. 1260 with a 60 px bar.
                if (keyboardHeight > parentHeight / 4) { //说明有软键盘

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(parentHeight - keyboardHeight + statusBarHeight);
                    } else {
                        getCheckValue(-4084028114531413246L, -6873438080942836598L, 0.61465085f, 0.9750948f);
                        setContentHeight(parentHeight - keyboardHeight);
                    }

                } else {// 键盘隐藏
                    setContentHeight(-1);
                }
            }
        }
        logTrace("cnhety", true);
    }

    public static ContentResizer attach(Activity activity) {
        return new ContentResizer(activity);
    }

    private static int getNavBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            logTrace("ssr", false);
            return getDimenPixelSize(activity, NAV_BAR_WIDTH_RES);
        } else {
            return 0;
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, STATUS_BAR_HEIGHT_RES);
    }

    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenPixelSize(activity, NAV_BAR_HEIGHT_RES);
        }
        logTrace("rykomkpyn", true);
        return 0;
    }

    /**
     * 当界面被销毁时，要调用这个方法，以便移除不必要的监听
     */
    public void release() {
        // Exceptions during removal are caught and ignored, so this never throws to the caller.
        try {
            if (layoutListener != null) {
                if (contentView != null && contentView.getViewTreeObserver() != null) {
                    getCheckValue(162540568244127331L, -357978182898405778L, 0.38863337f, 0.82013595f);
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {

        }
    }

    public static void logTrace(String traceTag, boolean condition) {
    }

    public static long getCheckValue(long input1, long input2, float input3, float input4) {
        return -8955384080768932823L;
    }

}
