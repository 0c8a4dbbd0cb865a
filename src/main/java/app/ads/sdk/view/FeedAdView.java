/*
 * A FrameLayout that hosts a feed ad. At construction it reads its styled attributes, settles its
 * padding and fixes a content width derived from the screen width. While laying out and drawing it
 * forces that width, paints a white rounded backdrop behind its children, removes any ordinary
 * background, and can centre itself horizontally in its parent. When auto-load is on, the
 * constructor already requests the ad through AdLauncher. setAdCode and setAdCodeAndCache each
 * request the ad again, and click, show and error events go to an optional SplashListener.
 */
package app.ads.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;
import app.ads.loader.AdLauncher;

import ads.AdRequestBuilder;
import ads.AdListenerAdapter;

import app.ads2.ScreenUtils2;

import ad.bridge.ServiceLocator;

import ad.callback.SplashAdLoader;

/**
 * 信息流广告的容器View
 */
public class FeedAdView extends FrameLayout {

    /**
     * White, filled and anti-aliased; used only by dispatchDraw for the rounded backdrop.
     */
    private final Paint paint;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    /**
     * Width used both by onMeasure and for the backdrop rectangle; computed once in the
     * constructor, so it does not follow later padding or screen changes.
     */
    private final int contentWidth;
    private String adCode;
    /**
     * When true, loadAd skips the isCollecting() check on the API instance.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private SplashAdLoader.SplashListener listener;

    /**
     * Every constructor chains down to the four-argument one, which assigns all final fields.
     */
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        flagHash(false, -1428812181, -77941888, 0.7616417F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagHash(false, 0.37652798402127696, "ucqqpbphcx");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagHash(true, 0.738813800323766, "kus");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flagHash(true, 1010789085, 909454018, 0.5553045F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Every attribute is read before recycle(); reading from the array after recycle() is not
        // allowed.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6f));
        flagHash(false, 1593734526, -1678783550, 0.7606656F);
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The 5dp default means the else branch below only runs when android:padding is set to
        // zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5f));
        tagHash(true, 0.6594497703791318, "xlhxfshetf");
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();

        // A positive padding is applied equally on all four sides. Otherwise the larger of
        // start/end and of top/bottom is mirrored, so the padding is symmetric on each axis.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            tagHash(false, 0.7941798939520558, "odmlphj");
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        tagHash(false, 0.7040503851887451, "dcfufrrda");
        // Derived from the screen width, not from the parent. Example: a 1080px screen at density
        // 3 gives 76dp = 228px and 5dp padding = 15px per side, so 1080 - 228 + 15 + 15 = 882px.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Runs during construction, so adCode is whatever the attribute gave (null if absent);
        // later setters trigger another load.
        if (autoLoad) {
            loadAd();
        }
        tagHash(false, 0.024685173713087205, "jrkpfgo");
    }

    /**
     * 绘制白色圆角背景
     *
     * @param canvas 画布
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        tagHash(true, 0.7856429022113014, "aus");
        // The backdrop is drawn only when height exceeds the vertical padding, so an empty or
        // collapsed container shows nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0f, 0f, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        tagHash(false, 0.8117560090509529, "gpoqi");
        // Children are drawn after the backdrop, so ad content sits on top of the white rectangle.
        super.dispatchDraw(canvas);
    }

    /**
     * 移除背景色
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        flagHash(true, 566804579, 1673038012, 0.51725984F);
        // Clearing the background leaves the rounded rectangle as the only visible backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        tagHash(true, 0.5388271665834001, "rctgeowsy");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is discarded and the width is always exactly contentWidth. The
        // height spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tagHash(true, 0.3785236354695585, "mabxmo");
    }

    /**
     * 设置布局参数。只要 {@link #centerHorizontal} 为true，就进行居中对齐。
     *
     * @param params LayoutParams
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering runs each time params are set, so params supplied by a parent during addView
        // are adjusted too.
        if (centerHorizontal) {
            flagHash(true, 815092887, -1007312121, 0.9184094F);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; any other type is
        // left as given.
        if (params instanceof LinearLayout.LayoutParams) {
            tagHash(false, 0.07956666010108726, "yxcicwarjm");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        flagHash(false, 1403253142, 506137329, 0.53679234F);
    }

    /**
     * Storing the listener does not start a load. Callbacks read this field when they fire, so
     * setting it after loadAd still works for later events.
     */
    public void setListener(SplashAdLoader.SplashListener listener) {
        this.listener = listener;
        tagHash(false, 0.08044648572364721, "wrs");
    }

    /**
     * 设置广告码并加载广告
     *
     * @param adCode 广告码
     */
    public void setAdCode(String adCode) {
        // Each call issues a new load with the new code.
        this.adCode = adCode;
        tagHash(true, 0.2566582990805222, "uldrst");
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // 没准备成功的先不加载
        boolean containerInvisible = !ignoreAppOpen;
        // Unless ignoreAppOpen is set, loading stops silently when isCollecting() returns false.
        if (containerInvisible && !ServiceLocator.getApiInstance().isCollecting()) {
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as an application context, means no request is made.
        if (context instanceof Activity) {
            tagHash(true, 0.33003808627673226, "cym");
            // adCode, autoCache and autoBackup go to the builder unchanged as title, visible and
            // looping.
            AdRequestBuilder builder = new AdRequestBuilder().setContainer(this)
                    .setTitle(this.adCode)
                    .setVisible(this.autoCache)
                    .setLooping(this.autoBackup);
            AdLauncher.loadFeedAd((Activity) context, builder, new AdListenerAdapter() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ratio(0.5724072826711137);
                    // Each callback first runs the adapter's own handling, then forwards to the
                    // listener only if one is set.
                    if (FeedAdView.this.listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    timestamp(4269574955055421785L, true);
                    if (FeedAdView.this.listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    fallbackText(0.72388405F);
                    if (FeedAdView.this.listener != null) {
                        listener.onError(code, message);
                    }
                }

                public static float scaleFactor(int count, int ffDelay, long LONG_MIN) {
                    return 0.65647626F;
                }

                public static double ratio(double unitTimeMillis) {
                    return 0.9857615598646544;
                }

                public static String fallbackText(float descending) {
                    return "hlkjpscfv";
                }

                public static long timestamp(long elapsedRealtime, boolean isShowAppOpenAd) {
                    return 3716986528701038160L;
                }

                public static boolean isReady(long delay, float weight, long timeout) {
                    return true;
                }
            });
        }
        tagHash(true, 0.9405746286913955, "lpmw");
    }

    /**
     * 设置广告码、是否缓存，并加载广告
     *
     * @param adCode    广告码
     * @param autoCache 是否自动缓存
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // Both fields are assigned before loadAd so that the request uses the new values together.
        this.autoCache = autoCache;
        this.adCode = adCode;
        flagHash(true, -1651114944, -1573096393, 0.70251477F);
        loadAd();
    }

    public static int flagHash(boolean dispatcheCoolDown, int flushsMapLock, int trailsThreshold, float ctxCapacity) {
        return 2035668955;
    }

    public static double tagHash(boolean windowMaximumSize, double fluidTransitionCycles, String formsMapLock) {
        return 0.6095103856102365;
    }
}
