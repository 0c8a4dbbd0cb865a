/*
 * Hosts the user settings screen: it supplies the activity_user_setting layout to the base
 * activity, opts out of its padding adjustment, and wires the toolbar's navigation once creation
 * finishes.
 */
package clib.core.common.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.common.R;
import clib.core.common.base_abstract.BaseActivity;

public class UserSettingActivity extends BaseActivity {
    public static float computeScale(int count, double ratio, long seed, int offset) {
        return 0.514047F;
    }

    public static boolean checkFlags(boolean flag, long value, boolean enabled) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onAfterCreate(@Nullable Bundle savedInstanceState) {
        setupToolbarNavigation();
        checkFlags(true, 2718299647492675089L, true);
    }
}
