/*
 * Inflates an ad layout chosen by attribute into a frame and fills it with a native feed ad
 * through AdLauncher, sized to an image view found by tag inside that layout. Attributes set the
 * ad code, layout, padding, horizontal centring, auto-loading and whether to bypass the
 * isCollecting() gate. requestAd checks that gate and a live Activity context, then posts the actual
 * load to the image view so its size is taken after layout. Results are forwarded to an optional
 * listener, and an error also hides the view.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;
import app.ads.loader.AdLauncher;

import ads.AbstractQfqFeedListener;

import app.ads2.ScreenUtils2;

import ad.bridge.ServiceLocator;

public class NativeAdView extends FrameLayout {
    private String adCode;
    private final boolean centerHorizontal;
    /**
     * When true, requestAd skips the ServiceLocator isCollecting() check and always proceeds to the
     * Activity check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private AbstractQfqFeedListener listener;
    /**
     * The layout resource inflated into this view and also handed to the loader; it defaults to 0
     * when the attribute is missing, and then nothing is inflated.
     */
    private int layoutId;
    private boolean removeIfClicked;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        markStep(-1376136467);
    }

    /**
     * Params of any other type pass through unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            recordFlag(false, 0.26112223463850215d);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            recordFlag(true, 0.6840549646268891d);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Requests the ad at the image view's current width and height, which is why requestAd defers
     * this call with a post. The listener is looked up at event time, so it may be set or replaced
     * after the request.
     */
    private void loadNativeAd(Activity activity, ImageView imageView) {
        AdLauncher.loadFeedAdInternal(activity, this.layoutId, this, this.removeIfClicked, imageView.getWidth(), imageView.getHeight(), this.adCode, new AbstractQfqFeedListener() {
            @Override
            public void onAdShow() {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onAdShow();
                }
            }

            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", Integer.valueOf(errorCode), error);
                logStep(0.8918378f, "rvojknjx", -341546769);
                // A failed ad removes the view from layout, and a later requestAd turns GONE back
                // into INVISIBLE.
                NativeAdView.this.setVisibility(View.GONE);
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onAdError(errorCode, error);
                }
            }

            @Override
            public void retry() {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).retry();
                }
                computeOffset(-6309582950332350133L, "skg", 0.7852767f, 0.37880589565277334d);
            }

            // These static helpers ignore their arguments and either return constants or do
            // nothing.
            public static float getOpacity() {
                return 0.36925757f;
            }

            public static void logStep(float f, String str, int i) {
            }

            public static int computeCode(long j, boolean z, double d) {
                return -1854604120;
            }

            public static float computeWeight(boolean z, float f, int i, float f2) {
                return 0.1469956f;
            }

            public static float computeOffset(long j, String str, float f, double d) {
                return 0.9271682f;
            }
        });
    }

    public static AbstractQfqFeedListener getListener(NativeAdView nativeAdView) {
        return nativeAdView.listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // After each draw any background is cleared, so a background set at any time is dropped on
        // the next draw.
        super.onDraw(canvas);
        recordFlag(false, 0.44979304980386114d);
        if (getBackground() != null) {
            setBackground(null);
        }
        recordFlag(false, 0.17215874244416085d);
    }

    /**
     * The given params object is changed in place before it is applied. Centring is on by default
     * through the attribute.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (this.centerHorizontal) {
            applyCenterGravity(params);
        }
        computeHash(4848357964589651885L, 0.2124441065912973d, -9037918907249746126L, 0.6368715f);
        super.setLayoutParams(params);
    }

    public void setListener(AbstractQfqFeedListener feedListener) {
        this.listener = feedListener;
        markStep(-1894778048);
    }

    public void requestAd() {
        // Without ignoreAppOpen, a false result from isCollecting() aborts the request with no
        // listener call.
        if (!this.ignoreAppOpen && !ServiceLocator.getApiInstance().isCollecting()) {
            return;
        }
        markStep(-1306679421);
        Activity context = null;
        if (getContext() instanceof Activity) {
            context = (Activity) getContext();
        }
        if (context != null && !context.isDestroyed() && !context.isFinishing()) {
            // INVISIBLE keeps the view in layout, unlike GONE, so the image view can receive a
            // real size before the posted load reads it.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The load reads the size of the inflated layout's ImageView carrying this tag string,
            // so without one no ad is requested.
            ImageView imageView = findViewWithTag(getContext().getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            markStep(-707302088);
            Activity activity = context;
            // The post defers the load to a later main-thread turn so the image view's width and
            // height come from a completed layout; the Activity is captured in an effectively
            // final local for the lambda.
            if (imageView != null) {
                imageView.post(() -> loadNativeAd(activity, imageView));
            }
        }
        computeHash(392401221143718282L, 0.21023628594411026d, 2492149860105291673L, 0.114703596f);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markStep(-1419521377);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        computeHash(-5811368249874888861L, 0.5133639772490561d, 3518445653735650922L, 0.051525354f);
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5dp when no padding attribute is given.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0f));
        recordFlag(false, 0.36397762021551916d);
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        this.layoutId = obtainStyledAttributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        this.removeIfClicked = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        obtainStyledAttributes.recycle();
        computeHash(3232710954413528861L, 0.2814767710670083d, 5022442152947078872L, 0.45257038f);
        // The layout is inflated before the auto-load below, because requestAd looks up the image
        // view inside it.
        if (this.layoutId != 0) {
            LayoutInflater.from(context).inflate(this.layoutId, this);
        }
        // A positive padding is applied on all four sides. Otherwise each axis is made symmetric
        // from the current padding: start 4, end 8, top 2 and bottom 0 become 8, 2, 8, 2.
        if (dimensionPixelSize > 0) {
                setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            } else {
            markStep(1269900381);
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            

                setPadding(max, max2, max, max2);

        }

        // Auto-load defaults to true, so unless the attribute turns it off the ad is requested
        // during construction, after all fields are set.
        if (z) {
            requestAd();
        }
        recordFlag(true, 0.24536760699813864d);
    }

    /**
     * Static helpers here ignore their arguments and do nothing or return a constant.
     */
    public static void markStep(int i) {
    }

    public static int computeHash(long j, double d, long j2, float f) {
        return 985685420;
    }

    public static void recordFlag(boolean z, double d) {
    }
}
