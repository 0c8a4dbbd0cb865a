/*
 * Plays a simulated incoming-call screen: it shows the caller name, number and background passed
 * in the intent, rings a raw resource tone on a loop and vibrates in a repeating pattern. Both the
 * hang-up and answer buttons just finish the activity, and onDestroy stops the tone and the
 * vibration, so any way of leaving the screen ends the alert. initViews must run before initData
 * because initData writes into the looked-up views.
 */
package app.dialer.lib.feature.tools.virtualcall.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingDetailActivity extends BaseActivity {

    private TextView nameText;
    private String callerName;
    private String phoneNumber;
    private TextView phoneText;
    private ImageView hangUpButton;
    private ImageView answerButton;
    private int bellResId = R.raw.beep_beep_beep_alarm;
    private boolean bellEnabled;
    private Ringtone ringtone;
    private int backgroundResId = R.drawable.style_01;
    private ImageView backgroundImage;
    private boolean vibrationEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_detail;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onAfterCreate(@Nullable Bundle savedInstance) {
        initViews();
        initData();
        initClickEvents();
    }

    private void initClickEvents() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswer);
    }

    private void onHangUp() {
        finish();
    }

    private void onAnswer() {
        finish();
    }

    private void initData() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
            callerName = getIntent().getStringExtra("name");
            phoneNumber = getIntent().getStringExtra("number");
            backgroundResId = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
            // Ringing and vibration are both on unless the caller explicitly passes false.
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        
        // The tone is addressed by its resource id in an android.resource URI built from this
        // app's package name.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);

        ringtone = RingtoneManager.getRingtone(this, uri);
        if (ringtone != null) {
            // Ringtone.setLooping and setVolume only exist from API 28, so on older versions
            // looping relies on this reflective write; if the private field is missing or
            // inaccessible, the exception is only printed and the tone plays once.
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0F);
            }
            if (bellEnabled) {
                ringtone.play();
            }
        }

        if (vibrationEnabled){
            long[] pattern = { 1000, 50, 50, 100, 50};
            // Repeat index 0 makes the pattern restart from its first entry indefinitely, so the
            // vibration only ends at VibrateUtils.cancel in stopRinging.
            VibrateUtils.vibrate(pattern, 0);
        }


        if (StringUtils.isEmpty(callerName)) {
            nameText.setText("");
        } else {
            nameText.setText(callerName + "");
        }
        // isSpace also treats a whitespace-only number as blank, whereas the name check above only
        // blanks null or empty names.
        if (StringUtils.isSpace(phoneNumber)) {
            phoneText.setText("");
        } else {
            phoneText.setText(phoneNumber);
        }

        backgroundImage.setImageResource(backgroundResId);
    }

    private void enableLooping(Ringtone ringtone) {
        try {
            // 使用反射修改 mIsLooping 私有字段
            Field loopingField = Ringtone.class.getDeclaredField("mIsLooping");
            loopingField.setAccessible(true);
            loopingField.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        backgroundImage = findViewById(R.id.iv_bg);
        nameText = findViewById(R.id.tv_name);
        phoneText = findViewById(R.id.tv_phone_number);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the looping tone and repeating vibration would continue after the screen
        // closes.
        stopRinging();
    }

    private void stopRinging() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
