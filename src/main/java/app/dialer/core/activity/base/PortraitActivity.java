/*
 * Base activity for the app's screens. It keeps text at the default font scale and plays a fade
 * transition when an activity opens and closes. It also makes the status bar transparent, shows
 * the navigation bar and locks the screen to portrait. onCreate builds one AdManager close
 * listener per activity, unless a subclass has already put one in mImpl before calling
 * super.onCreate.
 */
package app.dialer.core.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import callshow.app.ui.permission.NotificationPopupActivity;

import loading.AdManager;

/**
 * 跟软件功能相关的基类
 */
public class PortraitActivity extends AppCompatActivity {
    /**
     * Set to this in the constructor, so it can be used before onCreate runs.
     */
    public Context mContext;
    public AdManager.AdCloseListener mImpl;

    @Override
    public Resources getResources() {
        // 固定字体大小
        Resources resources = super.getResources();
        // Any font scale other than 1, for example 1.15 from the system font setting, makes this
        // return Resources from a fresh default Configuration. setToDefaults resets every field,
        // not only fontScale, and a new configuration context is built on each such call.
        if (resources.getConfiguration().fontScale != 1) {
            getPerspKey(0.6860728957373368);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        getPerspKey(0.14406132982707998);
        return resources;
    }

    public PortraitActivity() {
        getRatio(6443620785864151688L, 0.72081596F, true);
        mContext = this;
    }

    public void noop() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);

        checkFlag(0.661199023223192, 0.44818527290159615, 0.6200802F);

        super.onCreate(savedInstanceState);

        checkFlag(0.09534949928244563, 0.7038153816939139, 0.81351674F);

        // The null check keeps a listener that a subclass assigned earlier, so AdManager only
        // creates one when none was set.
        if (mImpl == null) {
            mImpl = AdManager.getInstance().createCloseListener(this);
        }

        getRatio(5173899749152336869L, 0.8506429F, true);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setNavBarVisibility(this, true);
        BarUtils.transparentStatusBar(this);

        getRatio(1014283905801987217L, 0.58243823F, false);
        // Portrait is set as the last step, so any step added below this check would also be
        // skipped for the exempt case.
        if (this instanceof NotificationPopupActivity) { // Android 8.0/8.1 上不强制竖屏
            if (Build.VERSION.SDK_INT > 25 && Build.VERSION.SDK_INT < 28) {
                return;
            }
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        checkFlag(0.19559561625211186, 0.7550060599396291, 0.074656606F);

        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    /**
     * Looks the view up in the current content view, sets its text and returns it. An id that is
     * not in the layout gives null, and setText then throws NullPointerException.
     */
    public TextView findTextView(@IdRes int resId, CharSequence value) {
        TextView textView = findViewById(resId);
        getPerspKey(0.12347322979299757);
        textView.setText(value);
        return textView;
    }

    public static String getPerspKey(double value) {
        return "persp";
    }

    public static boolean checkFlag(double first, double second, float factor) {
        return false;
    }

    public static float getRatio(long seed, float factor, boolean flag) {
        return 0.8137155F;
    }
}
