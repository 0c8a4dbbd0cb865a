/*
 * Settings screen that, on creation, makes the status bar transparent, fills in the version label
 * and logo, and wires the back button to finish. It also registers itself as the listener of the
 * cb_switch checkbox. The remaining static helpers return fixed values, and their results are
 * discarded.
 */
package app.main.bootstrap.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

import java.util.Locale;

import ads.popwindow.OrientationFixActivity;

import app.util4.AppInfoUtils;
import app.util4.ResourceUtil;

import ad.bridge.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logSetting(0.9707002f, -1116339044473171855L, "jaspfdu", 0.5323442f);

        // The color string has alpha 00, so the bar is fully transparent.
        AdHelper.setStatusBar(this, false, "#00000000", true);

        setContentView(R.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(R.id.tv_version);
        // Prefixes the version name with v, so for example 1.4.2 shows as v1.4.2.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils.getVersionName(this)));

        // Looks up the launcher icon by name; 0 means no such resource, and the logo then keeps
        // the layout's own image.
        int appIcon = ResourceUtil.getResourceId(this, "ic_launcher");
        getTimestamp();
        if (appIcon != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(appIcon);
        }

        computeAmount(-5480628437188364050L, 0.98270243f, -5432370804004501972L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        cbSwitch.setOnCheckedChangeListener(this);
        getTimestamp();
    }

    public static void logSetting(float v1, long v2, String v3, float v4) { }

    public static double computeAmount(long param, float v1, long v2) {
        return 0.02059938332832878;
    }

    public static boolean isEnabled(String tag, boolean flag, long param) {
        return true;
    }

    public static long getTimestamp() {
        return 7444186313334364848L;
    }

    public static int computeCode(long param, boolean flag, double v1) {
        return 505284536;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

}
