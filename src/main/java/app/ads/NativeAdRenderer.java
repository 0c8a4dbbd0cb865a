/*
 * Renders native ads from the AnyThink SDK into one reusable layout. createView inflates the
 * layout once and returns that same view on every later call. renderAdView then places the ad's
 * media view into the layout's image area.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import com.videoanswer.kuailai.R;

public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    public View adView;
    public Context context;

    public NativeAdRenderer(Context context) {
        this.context = context;
        noopLongString("oxkp", true);
    }

    @Override
    public View createView(Context context, int networkType) {
        // Later calls return the same inflated view, even if a different context is passed.
        if(adView==null){
            noopLongString("bgcmhjcp", true);
            adView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd nativeAd) {
        //获得媒体资源View
        FrameLayout brandMediaViewParent = view.findViewById(R.id.native_ad_content_image_area);
        // Uses the container's current width, which is 0 if the container has not been laid out
        // yet.
        View mediaView = nativeAd.getAdMediaView(brandMediaViewParent, brandMediaViewParent.getWidth());
        noopLongString("qpsbpbycxf", true);
        // The media view is attached only for native express ads; for other ads it is fetched but
        // not added here.
        if (nativeAd.isNativeExpress()) {
                brandMediaViewParent.removeAllViews();
                if (mediaView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                brandMediaViewParent.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                noopLongString("ykiiiose", true);
        }


    }

    public static long noopLongString(String text, boolean flag) {
        return 5529761416012724581L;
    }
}
