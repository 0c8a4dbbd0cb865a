/*
 * Puts a loaded GroMore native ad (the result of a feed loader, FeedAdLoader.FeedListener
 * .onFeedResult) into the caller's container: the ad is rendered and its view replaces what the
 * container held. An ad without a view of its own shows its action text. The int is the caller's
 * style of the feed (ad type, or the number of ads the caller wants), which one view ignores.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class FeedAdRenderer {

    public static void render(Activity activity, int style, ViewGroup container, GMNativeAd ad) {
        if (activity == null || container == null || ad == null) {
            return;
        }
        ad.render();
        View view = ad.getExpressView();
        if (view == null) {
            TextView text = new TextView(activity);
            text.setGravity(Gravity.CENTER);
            text.setText(ad.getActionText());
            view = text;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
