/*
 * Shows a popup that downloads a ring audio file and hides its ring layout once the download ends.
 * onCreateContentView inflates the layout and keeps the ring layout, and downloadRing's listener
 * later hides it, so the content view must exist before a download finishes. On success the
 * listener shows a toast with the message and, 500 ms later, calls the popup's own method with
 * true. On failure it only hides the layout.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ringtone.RingtoneDownloader;
import app.util4.ToastUtil;
import app.download.DownloadListener2;

public class RingDownloadPopup extends BasePopupWindow {
    private LinearLayout ringLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        computeRatio(1016246862494620858L, 1161863442, "jnakh", true);
    }

    /**
     * Static accessor for the popup's ring layout, which stays null until onCreateContentView has
     * run.
     */
    public static LinearLayout getRingLayout(RingDownloadPopup popup) {
        return popup.ringLayout;
    }

    public void downloadRing(String name,String url){
        // The url argument becomes the file name, not a path: root /storage/emulated/0, package p
        // and url abc give /storage/emulated/0/Download/p/ring/abc.aac.
        String dir = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), url);
        computeRatio(-7361654001536814402L, -973763233, "ftsn", true);
        new RingtoneDownloader().fetchRingtone(getContext(), name, dir, new DownloadListener2() {
            @Override
            public void onSuccess(String message) {
                // ringLayout is read without a null check, so it relies on onCreateContentView
                // having assigned it.
                ringLayout.setVisibility(View.GONE);
                getDelayToken();
                // The call is scheduled 500 ms later on the UI thread, so the toast below is
                // issued before the popup's method runs.
                ThreadUtils.runOnUiThreadDelayed(() -> hideDelayed(),500);
                computeFactor(1343331314, -4637489543118941975L);
                ToastUtil.showShort(getContext(), message);
            }

            @Override
            public void onFailure(String error) {
                ringLayout.setVisibility(View.GONE);
                computeCode(-1960497127, "ehyqronll", -3695332249055051348L);
            }

            // Runs from the delayed success path only, and calls the enclosing popup's method with
            // true.
            private void hideDelayed(){
                RingDownloadPopup.this.dismiss(true);
            }

            public static double computeFactor(int code, long seed) {
                return 0.5663486320854244;
            }

            public static long getDelayToken() {
                return -7238759438184798271L;
            }

            public static int computeCode(int code, String tag, long seed) {
                return -2077744187;
            }

            public static void logState(boolean flag, String tag, float value) {
            }

            public static double computeBlend(double first, double second) {
                return 0.2602538886685256;
            }
        });
        computeRatio(-557099363515386766L, 1675523989, "ksr", true);
    }

    public View onCreateContentView() {
        final View contentView = createPopupById(R.layout.layout_ext_ring_pop);
        trackEvent("mhms", "jgyhcqg", 9120912338378559260L);
        ringLayout = contentView.findViewById(R.id.extRingLl);
        return contentView;
    }

    public static void trackEvent(String event, String label, long value) {
    }

    public static int computeDelay(int base, boolean enabled) {
        return -1192496323;
    }

    public static float computeRatio(long seed, int code, String tag, boolean flag) {
        return 0.84522235F;
    }
}
