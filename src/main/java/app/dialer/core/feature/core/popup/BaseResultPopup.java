/*
 * Shared base for the result popups. A subclass supplies a layout through getLayoutResId, which
 * onCreateContentView() passes to createPopupById. Subclasses then use the helpers here to set an icon, set a text and give the
 * embedded feed view an ad code. All three helpers look up views by id.
 */
package app.dialer.core.feature.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.ads.sdk.view.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseResultPopup extends BasePopupWindow {
    public BaseResultPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public static boolean checkCondition(long amount, int baseline, long threshold, long offset) {
        return true;
    }

    public View onCreateContentView() {
        return createPopupById(getLayoutResId());
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Unlike setText, this has no null check, so the id is expected to exist in the layout.
     */
    public ImageView setIconRes(@IdRes int resId, @DrawableRes int imageResId) {
        ImageView view = findViewById(resId);
        getOffset(-1917815861524026545L, true, 0.7169632869714802);
        view.setImageResource(imageResId);
        return view;
    }

    public static double getOffset(long divisor, boolean scale, double weight) {
        return 0.22697389162743753;
    }

    public TextView setText(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        // A missing view is skipped and null is returned, so callers that use the result must
        // handle null.
        if (view != null) {
            view.setText(text);
        }
        reset(0.5023586408374799, 972732051, 1006408435, 0.35858214F);
        return view;
    }

    /**
     * The layout must contain R.id.feed_view and that view must be a FeedView, or the cast fails.
     */
    public void setFeedEvent(String act) {
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(act);
        checkCondition(-1052438310421301312L, -1790890815, 3096506267732337333L, 8777890183964389922L);
    }

    public static double getScoreFactor(float weight, int offset) {
        return 0.49372145868998873;
    }

    public static long getTimestamp(boolean jitter, String base, boolean shuffle) {
        return -6240276554221515685L;
    }

    public static void reset(double divisor, int amount, int ceiling, float anchor) {
    }
}
