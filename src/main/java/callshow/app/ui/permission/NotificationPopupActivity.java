/*
 * Shows a small portrait page with rounded corners asking the user to find this app by name and
 * allow notification access. It is opened 500 ms after a notification-listener request, and its
 * close button only finishes it.
 */
package callshow.app.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.dialer.core.activity.base.PortraitActivity;

import app.client.core.ui.widget.layout.round.RoundLinearLayout;

public class NotificationPopupActivity extends PortraitActivity {
    private RoundLinearLayout ll;
    private Button closeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_pop);
        noop();
    }

    @Override
    public void noop() {
        ll = (RoundLinearLayout) findViewById(R.id.roundLl);
        ll.setCornerRadius(ConvertUtils.dp2px(18));
        closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> onCloseClicked(v));
        // The app name comes from resources and fills the single %s placeholder.
        String message = String.format("请找到[%s]，允许通知使用权",
                getResources().getString(R.string.app_name));
        findTextView(R.id.tv_message, message);
    }

    private void onCloseClicked(View v) {
        finish();
    }
}
