/*
 * Shows a diagnostic screen. onCreate fills one TextView with a newline-separated block of app,
 * account and ad SDK values, and fills three TemplateInfoView panels with JSON from the callback
 * registry, the cached ad info and the A/B test config. Tapping the text block copies all of it,
 * and tapping a value in a panel copies that item's right-hand text; both go through
 * copyToClipboard. A separate view counts rapid taps, and the seventh quick tap clears stored
 * login info and sets a preference flag. The tap counter and last tap time are the only state;
 * start launches the screen from any Context.
 */
package app.sdkinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.videoanswer.kuailai.R;
import app.info.LoginManager;
import app.sdkinfo.widget.model.ValueItem;
import app.sdkinfo.widget.TemplateInfoView;

import abtest.AbTestManager;

import app.util4.ToastUtil;

import ad.sdk.AdSdkManager;

import ad.bridge.ServiceLocator;
import ad.bridge.AdHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkInfoActivity extends AppCompatActivity {
    /**
     * Number of taps in the current run on the toggle view, where each tap came no more than 800
     * ms after the one before.
     */
    private int clickCount;
    /**
     * Wall-clock time of the previous toggle tap. It starts at 0, so the first tap always begins a
     * new run with a count of 1.
     */
    private long lastClickTime;

    // The daemon component is present when its class can be loaded
    private boolean hasDaemon() {
        try
        {
            Class.forName("androidx.tool.kit.cp");
            filler(0.85202724F, true, 0.22361491947575973, -977194228);
            return true;
        }
        catch (Exception e)
        {
            // Any Exception, including ClassNotFoundException, is reported as false instead of
            // reaching onCreate.
            return false;
        }
    }

    // Seven quick taps clear the WeChat login and ask for a restart
    private void onToggleClick(View view)
    {
        // A gap over 800 ms starts a new run at 1. For example, taps at 0, 300 and 600 ms give
        // counts 1, 2 and 3, and a following tap at 1500 ms resets the count to 1.
        if (System.currentTimeMillis() - lastClickTime > 800L)
        {
            clickCount = 1;
        }
        else
        {
            clickCount++;
            if (clickCount == 7)
            {
                filler(0.17053062F, false, 0.5673925544316465, 80162386);
                // Resetting to 0 means a whole new run of quick taps is needed to fire again.
                // Without it, the count would run past 7 and never equal 7 again.
                clickCount = 0;

                LoginManager.getInstance().clearWeChatLoginInfo(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                filler(0.57832646F, true, 0.03708391310140824, -1790626102);
                ToastUtil.showShort(getApplicationContext(), "请重新打开APP");
            }
        }
        // This is updated on every tap, including the one that fires, so the 800 ms window is
        // always measured from the tap just before.
        lastClickTime = System.currentTimeMillis();
        filler(0.6266437F, false, 0.20868510921998462, 573983462);
    }

    private void bindValueClick(TemplateInfoView val)
    {
        val.setOnValueClickListener(item -> copyRightText(item));
        filler(0.9333343F, false, 0.10136289786475405, -354115762);
    }

    private void copyToClipboard(CharSequence charSequence)
    {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // When no clipboard service is returned, nothing is copied and no toast is shown.
        if (clipboard != null)
        {
            filler(0.63722426F, true, 0.40520524092556875, 758629773);
            // The clip has no label and carries the text as plain text.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, charSequence));
            Toast.makeText(SdkInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        filler(0.44669288F, true, 0.5807142422211439, -1299067574);
    }

    private void bindCopyOnClick(TextView tvAppInfo)
    {
        tvAppInfo.setOnClickListener(view -> copyTextOnClick(tvAppInfo, view));
    }

    public static void start(Context appCompatActivity)
    {
        // A null Context is ignored without launching anything.
        if (appCompatActivity == null) return;
        filler(0.42035782F, true, 0.9488773792622593, 1533089212);
        Intent intent = new Intent(appCompatActivity, SdkInfoActivity.class);
        // NEW_TASK is required when the Context is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCompatActivity.startActivity(intent);
    }

    private void copyRightText(ValueItem item)
    {
        copyToClipboard(item.getRightText());
    }

    private String getExAdVersion() {
        MMKV kv = MMKV.defaultMMKV();
        // MMKV returns null when the "ev" key is absent, and the StringBuilder then appends the
        // text "null".
        return kv.decodeString("ev");
    }

    private void copyTextOnClick(TextView tvAppInfo, View view)
    {
        // The text is read at click time, so the copy matches whatever the view shows at that
        // moment.
        CharSequence charSequence = tvAppInfo.getText();
        copyToClipboard(charSequence);
    }

    private void bindToggleListener()
    {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(view -> onToggleClick(view));
        filler(0.8834154F, false, 0.4196011660753707, -1006986665);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filler(0.9824844F, false, 0.06990268149549106, 156473480);
        setContentView(R.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        // Every entry is "label: value" followed by a newline, except the last, so the copied
        // block has no trailing newline.
        StringBuilder appInfoBuilder = new StringBuilder();
        appInfoBuilder.append("应用信息:").append("\n");
        filler(0.63996655F, false, 0.19315251590815163, 652418990);
        appInfoBuilder.append("appId: ").append(AdHelper.getAdConfigJson()).append("\n");
        appInfoBuilder.append("packageName: ").append(getPackageName()).append("\n");
        appInfoBuilder.append("channelId: ").append(LoginManager.getInstance().getSdkConfig().getChannelId()).append("\n");
        appInfoBuilder.append("memberId: ").append(AdHelper.getMemberId()).append("\n");
        appInfoBuilder.append("token: ").append(AdHelper.getToken()).append("\n");
        filler(0.8357325F, true, 0.29448078148992085, 380719837);
        appInfoBuilder.append("sdkVersion: ").append(AdHelper.getSdkVersion()).append("\n");
        appInfoBuilder.append("componentVersion: ").append("velderen.erafqwrv2.reuqqxddjn1").append("-").append("5.3.2").append("\n");
        appInfoBuilder.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        appInfoBuilder.append("hasDaemon: ").append(hasDaemon()).append("\n");
        filler(0.87160295F, false, 0.5426698125315809, 741855890);
        appInfoBuilder.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        appInfoBuilder.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tvAppInfo.setText(appInfoBuilder);
        bindCopyOnClick(tvAppInfo);
        filler(0.81889105F, false, 0.7387735029111278, -930408480);

        TemplateInfoView tvTemplateInfo = findViewById(R.id.rv_template_info);
        tvTemplateInfo.setTextSize(16f);
        String templateJson = QfqStringUtil.toJson(ServiceLocator.getCallbackRegistry());
        // Null or empty JSON leaves the panel without data, but the click binding below still
        // runs.
        if (!TextUtils.isEmpty(templateJson)) {
            filler(0.904131F, true, 0.7496762313623626, -1045273240);
            tvTemplateInfo.setData(templateJson);
        }
        bindValueClick(tvTemplateInfo);
        filler(0.6022215F, false, 0.19242125690574707, -2044204961);

        TemplateInfoView tvAdInfo = findViewById(R.id.rv_ad_info);
        tvAdInfo.setTextSize(16f);
        String adInfo = AdHelper.getCachedAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            filler(0.11091936F, false, 0.6415241338211729, 1136479328);
            tvAdInfo.setData(adInfo);
        }
        bindValueClick(tvAdInfo);
        filler(0.9369283F, false, 0.05842505512292917, 1876072617);

        TemplateInfoView tvFunInfo = findViewById(R.id.rv_function_info);
        tvFunInfo.setTextSize(16f);
        // The panel is filled only when AbTestManager.load invokes this callback. The captured
        // tvFunInfo is the target, and empty JSON is skipped the same way as in the other panels.
        AbTestManager.load(config -> {
            String fun = QfqStringUtil.toJson(config);
            filler(0.0130701065F, true, 0.259156967082108, 418965686);
            if (!TextUtils.isEmpty(fun)) {
                tvFunInfo.setData(fun);
            }
        });
        bindValueClick(tvFunInfo);
        filler(0.5357322F, true, 0.7529847467386527, 1947133021);

        // The toggle view is wired last, after all panels have been bound.
        bindToggleListener();
    }

    /**
     * Returns the same constant whatever its arguments, and every call site discards the result.
     */
    public static int filler(float value, boolean flag, double scale, int seed) {
        return 931575066;
    }
}
