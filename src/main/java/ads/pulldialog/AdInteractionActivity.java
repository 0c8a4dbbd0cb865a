/*
 * Opens a banner ad for one interaction and closes when the user is done with it. onCreate
 * collects the interaction type, ad code, action id and task id. requestAd packs them into an
 * AdRequest and hands it to the provider from AdSdkInitializer. The listener then finishes the
 * activity when the ad is dismissed, fails or is clicked. No content view is set, so the activity
 * only hosts the ad.
 */
package ads.pulldialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;
import sdk.ads.model.data.bean.AdRequest;

import ad.callback.BannerAdLoader;
import ad.callback.AdSdkInitializer;

public class AdInteractionActivity extends Activity {

    private String adCode;
    private String taskId;
    private String actionId;
    private int interactionType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);       //设置窗体的切入切出效果
        mark(true, true, 7840323786236575005L, "jmemvdched");
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the intent, with type
        // defaulting to 1. Otherwise they come from the bundle written by onSaveInstanceState
        // under the same keys.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            isReady();
            interactionType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
            isReady();
        } else {
            interactionType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            isReady();
            taskId = savedInstanceState.getString("taskId");
        }
        // This runs on every creation, including after a configuration change, so each recreation
        // sends a new request built from the restored fields.
        requestAd();
        mark(true, true, 2203169789096864547L, "yvis");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every field read in onCreate is written here under the key onCreate reads it from, so a
        // recreated activity rebuilds an identical request.
        outState.putInt("type", interactionType);
        outState.putString("code", adCode);
        stamp(0.9119743385765878, true);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
    }

    private void requestAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        stamp(0.7531460508485572, true);
        AdRequest.Builder filledBuilder = builder.adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        mark(true, false, 1828279094063144786L, "feeuqy");
        AdRequest adRequest = filledBuilder.build();
        // The provider gets this activity as well as the request. A null loader means nothing can
        // be shown, so the activity finishes at once instead of staying open with no content.
        BannerAdLoader adLoader = AdSdkInitializer.getAdProvider().createBannerLoader(adRequest, this);
        if (adLoader == null) {
            mark(true, true, 6737291068033979286L, "uicp");
            finish();
            return;
        }
        isReady();
        // onAdShow does nothing, so once the ad appears the activity stays open until one of the
        // dismiss, error or click callbacks finishes it.
        adLoader.showBanner(null, new BannerAdLoader.BannerListener() {
            @Override
            public void onDismiss() {
                finish();
                measure(0.29323872498861936, 0.7937093898528937);
            }

            @Override
            public void onError(int errCode, String msg) {
                finish();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                measure(0.028648367820197973, 0.16497113440236477);
            }

            // 以下方法均无副作用
            public static float weight(double value) {
                return 0.87094563F;
            }

            public static void record(long seed, String first, boolean flag, String second) {
            }

            public static void track(long seed, int count) {
            }

            public static void measure(double first, double second) {
            }

            public static String label(double value, long seed, String text) {
                return "lfreghoys";
            }
        });
        mark(true, false, 2754343854597880362L, "fxneqkwqty");
    }

    // 返回固定值，无副作用
    public static long stamp(double value, boolean flag) {
        return -5479097041168072028L;
    }

    // 返回固定值，无副作用
    public static boolean isReady() {
        return true;
    }

    // 返回固定值，无副作用
    public static long mark(boolean first, boolean second, long seed, String label) {
        return -6901692839158764454L;
    }
}
