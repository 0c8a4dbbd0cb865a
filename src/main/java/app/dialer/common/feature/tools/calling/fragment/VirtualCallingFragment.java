/*
 * Lets the user set up a fake incoming call (delay, screen style, caller name and number,
 * vibration and bell switches) and then shows the call screen after the chosen delay. The
 * start-time and style pickers are separate activities whose results come back through
 * onActivityResult into startTimePosition, contentSeconds and selectedStyle. The name and number
 * are edited through a CallPersonDialog and kept only as the text of their TextViews. When the
 * simulate button is tapped, scheduleSimulation posts one Runnable on the main looper that reads
 * all of this state when it fires and starts VirtualCallingDetailActivity. pendingTasks acts as a
 * one-slot guard so that only one call is scheduled at a time.
 */
package app.dialer.common.feature.tools.calling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.lib.feature.tools.virtualcall.activity.VirtualCallingDetailActivity;
import app.dialer.lib.feature.tools.virtualcall.activity.VirtualCallingStyleActivity;
import app.dialer.lib.feature.tools.virtualcall.activity.VirtualStartTimeActivity;
import com.aldevan.app.core.module.call.dialog.CallPersonDialog;
import prirodex.mwvu5.weiccg0.scclkv2.ui.BaseFragment2;
import com.callshow.common.model.bean.BellBean;
import com.callshow.common.model.bean.CallingStyleBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingFragment extends BaseFragment2 {

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;
    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;
    private TextView simulateButton;
    /**
     * Stays null until the style picker returns a bean, and null means the defaults: id 1 is sent
     * to the picker and R.drawable.style_01 is sent to the call screen.
     */
    private CallingStyleBean selectedStyle;
    private CallPersonDialog personDialog;
    /**
     * Sent to the start-time picker and read back from it so the picker can show the earlier
     * choice, and not otherwise used here.
     */
    private int startTimePosition = 0;
    /**
     * The delay before the call starts, in seconds, which is also shown in startTimeText; the 5
     * matches the fallback used when a picker result lacks contentSeconds.
     */
    private int contentSeconds = 5;
    private int status = 0;
    /**
     * Created lazily, and non-empty means a call is waiting; the scheduled task empties it itself
     * after launching the call screen.
     */
    private List<Runnable> pendingTasks;

    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        // Must run after initViews because it writes to startTimeText; it shows the default 5
        // seconds before any pick is made.
        updateStartTimeText();
    }

    private void initViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);

        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);

        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        simulateButton = findViewById(R.id.tv_begin_to_simulate);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> {
            openStartTimePicker();
        });

        QfqFunctionUtil.setClickEvent(styleLayout, () -> {
            openStyleActivity();
        });

        QfqFunctionUtil.setClickEvent(personLayout, () -> {
            onPersonClick();
        });

        QfqFunctionUtil.setClickEvent(numberLayout, () -> {
            onNumberClick();
        });

        QfqFunctionUtil.setClickEvent(simulateButton, () -> {
            scheduleSimulation();
        });

    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // Request code 2000 is matched with result code 2001 in onActivityResult, and 3000 with
        // 3001.
        startActivityForResult(intent, 2000);
    }

    private void openStyleActivity() {
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        intent.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair, such as a picker closed without choosing, leaves the stored values and
        // labels unchanged.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // If the extra is missing the delay falls back to 5 seconds, and startTimePosition
                // falls back to 0.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.format_seconds),contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // The selection and its label are replaced only when the extra is a CallingStyleBean;
            // otherwise the earlier style stays.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                selectedStyle= (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                styleText.setText("" + selectedStyle.getName());
            }
        }
    }

    private void updateStartTimeText() {
        startTimeText.setText(String.format(getResources().getString(R.string.format_seconds),contentSeconds));
    }

    private void onPersonClick() {
        showInputDialog(1);
    }

    private void onNumberClick() {
        showInputDialog(2);
    }

    // inputType 1 edits the caller name, 2 edits the caller number
    private void showInputDialog(final int inputType) {
        CallPersonDialog fragment = new CallPersonDialog();
        fragment.setListener(new CallPersonDialog.InputCallback() {
            @Override
            public void onConfirm(int inputType, String text) {
                // This inputType is the value the dialog reports back, not the outer parameter.
                // Empty text leaves the previous name or number in place.
                if (inputType == 1) {
                    if (!StringUtils.isEmpty(text)) {
                        personText.setText(text);
                    }
                } else if (inputType == 2) {
                    if (!StringUtils.isEmpty(text)) {
                        numberText.setText(text);
                    }
                }
            }
        });
        // The current label is passed as the dialog's starting text so the user edits the existing
        // value.
        String defaultText = null;
        if (inputType == 1) {
            defaultText = personText.getText().toString();
        } else if (inputType == 2) {
            defaultText = numberText.getText().toString();
        }
        if (!fragment.isAdded()) {
            // Showing the dialog is skipped once the child fragment manager has been destroyed.
            if (!getChildFragmentManager().isDestroyed()) {
                fragment.showDialog(getChildFragmentManager(), "callPersonDialogFragment", inputType, defaultText);
            }
        }
    }

    // Only one simulated call may be pending at a time; it starts after contentSeconds.
    private void scheduleSimulation() {
        if (pendingTasks==null){
            pendingTasks=new ArrayList<>();
        }
        // A second tap while a call is pending only shows a toast and schedules nothing.
        if (pendingTasks.size()>0){
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        // The views are read when the task runs, not when it is posted, so edits made during the
        // delay still reach the call screen.
        Runnable pendingTask = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), VirtualCallingDetailActivity.class);
                // With no ringtone picked, the bundled alarm tone is used and stored in the shared
                // static, so later calls see it too.
                if (RingtonePickerFragment.selectedRingtone == null) {
                    RingtonePickerFragment.selectedRingtone = new BellBean("beep_beep_beep_alarm", R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtonePickerFragment.selectedRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.style_01 : selectedStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Emptying the list reopens scheduleSimulation for the next call.
                if (pendingTasks!=null){
                    pendingTasks.clear();
                }
            }
        };
        pendingTasks.add(pendingTask);
        if (handler==null){
            // The main looper is needed because the task reads views and starts an activity.
            handler=new Handler(Looper.getMainLooper());
        }
        if (pendingTasks!=null && pendingTasks.size()>0){
            // The seconds become milliseconds as a long, so with contentSeconds 5 the call screen
            // opens after 5000 ms.
            handler.postDelayed(pendingTasks.get(0),contentSeconds*1000L);
            ToastUtils.showShort("设置成功");
        }
    }

}
