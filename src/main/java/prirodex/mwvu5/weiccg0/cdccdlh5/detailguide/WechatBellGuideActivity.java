/*
 * Shows a guide screen with two tabs inside one container plus a native ad view; each tab is
 * backed by its own WechatBellFragment, created with argument 1 or 2. Each fragment is created on
 * first use, added to the container once under a fixed tag, and from then on only shown or hidden
 * by that tag, so switching tabs keeps each fragment's state. initUi binds views, sets listeners,
 * requests an ad and shows the first tab.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import ad.feed.view.NativeAdView;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声指导
 */
public class WechatBellGuideActivity extends BaseActivity2 {

    private ImageView backView;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private NativeAdView nativeFeed;
    /**
     * Both stay null until their tab is first shown, and are then kept for the life of the
     * activity.
     */
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;


    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        bindViews();
        initListeners();
        initContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_bell_guide;
    }

    private void initContent() {
        nativeFeed.requestAd();
        // The first tab is shown directly here rather than through the radio group listener.
        showFragment(1);
    }


    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeed = findViewById(R.id.native_feed);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two buttons are ignored, and the current fragment
                // stays visible.
                if (checkedId == R.id.rb_wechat_bell) {
                    Log.e("TAG", "微信铃声");
                    showFragment(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    Log.e("TAG", "微信专属铃声");
                    showFragment(2);
                }
            }
        });

    }

    private void onBackClicked() {
        finish();
    }

    private void showFragment(int type) {
        if (type == 1) {
            // The other tab is hidden by tag before this one is shown, so the tags passed to add,
            // show and hide must match for switching to work.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // isAdded tells the first visit, which attaches the fragment to the container, apart
            // from later visits, which only reveal it.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

}
