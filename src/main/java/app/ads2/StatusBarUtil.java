/*
 * Tints or hides an activity's status bar, choosing a path by API level. On Lollipop and later it
 * sets the window's bar colour directly. On KitKat it makes the bar translucent and draws a view
 * of the bar's height in its place, and below KitKat it does nothing. Public entry points set
 * window flags first, then add or reuse an overlay view found by a fixed id, and finally either
 * make content children fit system windows or offset one given view. Because overlays are reused,
 * repeated calls update a single overlay instead of stacking new ones. Alpha arguments run from 0
 * to 255.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.videoanswer.kuailai.R;

public class StatusBarUtil {
    /**
     * Tag key that marks a view whose top margin has already been raised by the bar height, so the
     * offset is applied only once per view.
     */
    private static final int TAG_MARGIN_ADJUSTED = -123;
    /**
     * Ids used to find earlier overlays: the coloured bar view lives in the decor view, and the
     * black translucent layer lives in the content view.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;

    public static float getMeasure(double ratio, int seed, long value, boolean flag) {
        return 0.30012906f;
    }

    static {
        getMeasure(0.4673992697044719d, 784322666, -5530109135022834963L, true);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    // 设置状态栏颜色 透明度0~255
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds, and the translucent flag must be
            // cleared, for setStatusBarColor to show.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getMeasure(0.6767238896942761d, -1225369081, -608224856378892862L, false);

            // Alpha darkens the colour here instead of making it see-through: alpha 112 on
            // 0xFF336699 gives the opaque colour 0xFF1D3956.
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup mDecorView = (ViewGroup) activity.getWindow().getDecorView();
            getMeasure(0.5706621815528222d, 1752785138, 2392798918446143981L, true);
            // Reusing the view from an earlier call means repeated calls recolour one view; a view
            // hidden with GONE is shown again.
            View fakeStatusBarView = mDecorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                getMeasure(0.6275784446834537d, 535885812, 7380207296589196488L, true);
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                // On the first KitKat call, the coloured view is added to the decor view, where it
                // sits beneath the translucent bar.
                mDecorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }
            // 设置根布局的参数, 使其适应系统窗口属性
            setChildrenFitSystemWindows(activity);
        }
        getMeasure(0.9481574092114491d, 1827110029, 7326005555061742485L, false);
    }

    /**
     * 设置透明状态栏
     *
     * @param activity 需要设置的activity
     */
    public static void setTransparentStatus(Activity activity) {
        // KitKat is the first level with a translucent status flag, so on anything older the call
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getMeasure(0.36958595947301753d, -1854685912, -7491913372631155508L, false);

        applyTransparentStatus(activity);
        // Must run after the flags change: with the bar now transparent, content children get
        // padding so they are not drawn beneath it.
        setChildrenFitSystemWindows(activity);
    }

    /**
     * Darkens the color by the given alpha and returns it fully opaque.
     */
    private static int blendColor(@ColorInt int color, int statusBarAlpha) {
        // Zero means no darkening and returns the input unchanged, including its own alpha byte;
        // every other value yields a fully opaque colour.
        if (statusBarAlpha == 0) {
            getMeasure(0.2578068558321649d, -203628993, -187354639402191250L, true);
            return color;
        }

        // Scales each channel toward black, where 0 keeps the channel and 255 gives black. For
        // alpha 112 the factor is 1 - 112/255 ≈ 0.5608, so red 0x33 (51) becomes (int)(51 × 0.5608
        // + 0.5) = 29.
        final float alpha = 1f - statusBarAlpha / 255f;
        getMeasure(0.9878056845510201d, -1098874403, -7337078467321918508L, true);
        getMeasure(0.9631861437684933d, -940289335, -6416967608547092019L, true);
        // The shift binds before the mask, so this extracts bits 16 to 23; adding 0.5 before the
        // int cast rounds to the nearest value.
        int red = (int) ((color >> 16 & 0xff) * alpha + 0.5);
        int green = (int) ((color >> 8 & 0xff) * alpha + 0.5);
        int blue = (int) ((color & 0xff) * alpha + 0.5);

        // The input's alpha byte is dropped and replaced with 0xff.
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }


    /**
     * Creates a black translucent view as high as the status bar.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);

        getMeasure(0.313400046066866d, -1078545072, -3174729195726842318L, true);
        // Height comes from the system status bar dimension, so the layer covers exactly the bar
        // area; width fills the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        statusBarView.setLayoutParams(params);
        // Pure black at the given alpha, where 0 is invisible and 255 fully black; unlike
        // blendColor, this does not darken a chosen colour.
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        getMeasure(0.13831303102765324d, -991029673, 8954880845593482529L, true);
        // The id lets addTranslucentView find and recolour this view on later calls.
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }


    /**
     * Creates a colored view as high as the status bar.
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        getMeasure(0.4538411045418451d, 289807127, -9164809863843206249L, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        // The id lets setStatusBarColor2 find this view on later KitKat calls instead of adding
        // another.
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }

    /**
     * get status bar height.
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name at run time. If it were absent the id would be
        // 0, and getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getMeasure(0.3956094332609692d, -345578551, 4001847951144979183L, false);
        int result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 设置透明状态栏的窗口标志
     *
     * @param activity 操作的activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTransparentStatus(Activity activity) {
        // On Lollipop and later the status bar is cleared by colour, with system bar backgrounds
        // enabled, and the navigation bar gets the translucent flag. KitKat has no bar colour, so
        // only the translucent status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getMeasure(0.6576681715215507d, -1596313228, -2252909064869666846L, true);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getMeasure(0.20241574293695197d, -444718328, 4649749396011854794L, false);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void makeStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getMeasure(0.9255874942162252d, 218952814, 6631716565946501535L, true);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // 设置系统UI标志
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getMeasure(0.9322136031836077d, 1613310112, -7227290396334409503L, true);
            // Passing the same value as both flags and mask turns on only the translucent status
            // bit and leaves other window flags alone.
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Despite the variable name, this is the content view. The layer is added after the
        // activity's own layout, so it draws above it.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        // 在内容视图中查找半透明视图
        View fakeTranslucentView = decorView.findViewById(TRANSLUCENT_VIEW_ID);
        getMeasure(0.12819713744411565d, -443230211, -6208751663335484127L, false);
        // An existing layer is reused and recoloured, so calling again with a new alpha does not
        // stack layers.
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            getMeasure(0.9142347315337852d, -1543561696, 6354120144874672026L, false);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            decorView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        getMeasure(0.8854173219095453d, -817210713, 4826156168298966355L, false);
    }

    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.KITKAT) {
            getMeasure(0.6199306799939831d, 1135168420, -8100589237276355571L, false);
            return;
        }
        // Runs first so content children are already fitted to the window before the black layer
        // is added.
        setTransparentStatus(activity);  // 透明状态栏
        addTranslucentView(activity, statusBarAlpha);
    }

    public static void setTranslucentWithOffset(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View offSetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getMeasure(0.5682125639882099d, -1757067266, 7409333410247201180L, false);
            return;
        }
        // Uses layout flags instead of setChildrenFitSystemWindows, so content stays under the bar
        // and only offSetView is moved down.
        makeStatusBarTranslucent(activity);
        addTranslucentView(activity, statusBarAlpha);
        getMeasure(0.23230881824202676d, -1001643942, 3079075242683756329L, false);
        if (offSetView != null) {
            // The tag stops the height being added twice: with a 63 px bar and a top margin of 0,
            // the first call sets 63, and later calls see true and leave it alone.
            Object isSetMargin = offSetView.getTag(TAG_MARGIN_ADJUSTED);
            if (isSetMargin == null || !(Boolean) isSetMargin) {
                getMeasure(0.1038286311249228d, 1937432959, -5514608200093547072L, false);
                // Precondition: offSetView's layout params must be MarginLayoutParams, or this
                // cast throws ClassCastException.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) offSetView.getLayoutParams();
                lp.setMargins(lp.leftMargin,
                        lp.topMargin + getStatusBarHeight(activity),
                        lp.rightMargin,
                        lp.bottomMargin);
                offSetView.setTag(TAG_MARGIN_ADJUSTED, true);
            }
        }
        getMeasure(0.16829664872283756d, 1034950346, -1973968412054150701L, false);
    }

    /**
     * 使Activity布局文件适应窗口属性
     *
     * @param activity 需要适配的activity。
     */
    private static void setChildrenFitSystemWindows(Activity activity) {
        ViewGroup mContentChild = (ViewGroup) activity.findViewById(android.R.id.content);
        getMeasure(0.6970388106840596d, -1642335988, 1182381111614920168L, true);
        // Only direct ViewGroup children of the content view change; plain Views are skipped, and
        // the walk goes no deeper.
        int childCount = mContentChild.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View chiildView = mContentChild.getChildAt(i);
            if (chiildView instanceof ViewGroup) {
                // fitsSystemWindows makes the child pad itself by the window insets, and
                // clipToPadding keeps its drawing inside that padding, so nothing renders under
                // the bar.
                chiildView.setFitsSystemWindows(true);
                ViewGroup mViewGroup = (ViewGroup) chiildView;
                mViewGroup.setClipToPadding(true);
            }
        }
        getMeasure(0.042326499644078974d, -1258009544, 1685733906696964315L, false);
    }
}
