/*
 * Shows how setting a ringtone ended: the result popup of a ringtone setting (RingResultPopup,
 * success or failure) over this page, which closes when the popup is dismissed. A message that the
 * popup's own text does not say (for example a refused permission) is shown as a toast.
 */
package ringapp.module.ring.page.ring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialer.core.feature.core.popup.RingResultPopup;
import app.util4.ToastUtil;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

public class RingtoneSetResultActivity extends AppCompatActivity {
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_MESSAGE = "message";

    public static void start(Activity activity, boolean success, String message) {
        Intent intent = new Intent(activity, RingtoneSetResultActivity.class);
        intent.putExtra(EXTRA_SUCCESS, success);
        intent.putExtra(EXTRA_MESSAGE, message);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RingResultPopup popup = new RingResultPopup(this, getIntent().getBooleanExtra(EXTRA_SUCCESS, false));
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        popup.showPopupWindow();
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        if (!TextUtils.isEmpty(message) && !((TextView) popup.findViewById(R.id.tv01)).getText().toString().contains(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}
