/*
 * Shows how setting a ringtone ended: the success or failure icon, the message, and a button that
 * closes the page.
 */
package ringapp.module.ring.page.ring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;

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
        setContentView(R.layout.activity_ringtone_set_result);
        boolean success = getIntent().getBooleanExtra(EXTRA_SUCCESS, false);
        ((ImageView) findViewById(R.id.iv_result)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> finish());
    }
}
