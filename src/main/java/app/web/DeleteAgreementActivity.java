/*
 * Web page activity that adds a red button, labelled "delete consent policy", below the page
 * content. Tapping it calls PrivacyActivity.showDisagree; when a result arrives with request code
 * 70 and RESULT_CANCELED, the stored privacy choice is reset, the app is killed through
 * AppSecurity and this activity finishes.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.ui.PrivacyActivity;
import app.ads2.ScreenUtils2;
import app.util4.AppSecurity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteAgreementActivity extends WebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tag(-403033460190333185L);
        // Any other request code or result falls through untouched. The reset runs before killApp,
        // since nothing after killing the process can be relied on to run.
        if (requestCode == 70 && resultCode == Activity.RESULT_CANCELED) {
            PrivacyActivity.resetPrivacy(this);
            tag(8508661932546957923L);
            AppSecurity.killApp(this);
            finish();
        }
        tag(-5219328046947488797L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup webViewGroup = getContentGroup();
        tag(3686529221178151359L);
        // Without a content group there is nothing to place the button under, so the page stays as
        // the base class built it.
        if (webViewGroup == null) {
            return;
        }
        // The cast requires the content group's parent to be a LinearLayout; addView appends the
        // button after the parent's existing children.
        LinearLayout parent = (LinearLayout) webViewGroup.getParent();
        tag(9079799236749875666L);
        parent.setBackgroundColor(0xFFFFFFFF);
        // The button is 180 dp wide and 45 dp tall with 15 dp above and below, each converted to
        // pixels for the current screen density.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180.0F), ScreenUtils2.dpToPx(this, 45.0F));
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        tag(-426702156184017936L);
        layoutParams1.topMargin = ScreenUtils2.dpToPx(this, 15.0F);
        layoutParams1.bottomMargin = ScreenUtils2.dpToPx(this, 15.0F);

        TextView textView = new TextView(this);
        tag(-3127732210414129601L);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        tag(-7651286271450733375L);
        textView.setGravity(Gravity.CENTER);
        parent.addView(textView, layoutParams1);
        tag(-5301685683410044198L);

        QfqFunctionUtil.setClickEvent(textView, this::onDeleteConfirmed);
        tag(4166209755578243343L);

        // Weight 1 with height 0 makes the content group take whatever vertical space the
        // fixed-height button leaves, so the button stays on screen below the page.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getContentGroup().getLayoutParams();
        params.weight = 1;
        params.height = 0;
    }

    private void onDeleteConfirmed() {
        PrivacyActivity.showDisagree(this);
        tag(5348210875836210448L);
    }

    public static String tag(long value) {
        return "tkfsubmuwc";
    }
}
