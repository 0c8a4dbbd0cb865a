/*
 * Shows a short-lived hint strip with the app's launcher icon along the bottom of the screen.
 * NotificationPermissionActivity starts it after opening the system notification settings.
 * initData turns the window into a full-width, wrap-height panel pinned bottom-left that takes no
 * focus, then schedules finish five seconds later.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqResourceUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.pub.main.R;

public class NotificationGuideActivity extends BaseToolbarActivity {

    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        // Keeps the guide out of the recent-apps list. NEW_TASK lets it start outside the caller's
        // back stack.
        intent.addFlags( Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        //屏幕左下方显示
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        //不获取焦点，窗口外区域可点击
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Height wraps the icon layout and width spans the screen, so together with the bottom
        // gravity the panel stays a strip rather than a full page.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        //图标
        ImageView icoIv = findViewById(R.id.notification_large_icon);
        //获取 app 的 mipmap 资源 id
        int resId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        icoIv.setImageResource(resId);

        //5 秒后自动关闭
        handler.postDelayed(()->{
            // Runs five seconds after initData through the base class's handler and ends the guide
            // even if the user never touches it.
            dismiss();
        }, 5000);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void dismiss() {
        finish();
    }
}
