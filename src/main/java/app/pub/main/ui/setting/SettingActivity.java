/*
 * Hosts the settings screen. After the base activity inflates its layout, initData adds the
 * fragment returned by createFragment into the container under a fixed tag. A subclass can swap
 * the fragment by overriding createFragment, and a null return leaves the container empty.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.client.app.base.activity.BaseToolbarActivity;
import app.pub.main.R;

public class SettingActivity extends BaseToolbarActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return SettingFragment.newInstance();
    }
}
