/*
 * Sets a ringtone that a web page asked for (ringtone.RingtoneBridge.setRing): the page's extra is
 * JSON with the ringtone's "url" and "name". The file is fetched to
 * <external storage>/Download/<package>/ring/<name>.aac (app.ringtone.RingtoneDownloader), made the
 * phone's ringtone (app.ringtone.FileRingtoneHelper), and the outcome is shown on
 * RingtoneSetResultActivity.
 */
package ringapp.module.ring.page.ring;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.download.DownloadListener2;
import app.ringtone.FileRingtoneHelper;
import app.ringtone.RingtoneDownloader;

import com.videoanswer.kuailai.R;

public class RingtoneDownloadActivity extends AppCompatActivity {
    public static final String EXTRA_CALLBACK_ID = "callbackId";
    public static final String EXTRA_RING = "extra";

    public static void start(Activity activity, String callbackId, String extra) {
        Intent intent = new Intent(activity, RingtoneDownloadActivity.class);
        intent.putExtra(EXTRA_CALLBACK_ID, callbackId);
        intent.putExtra(EXTRA_RING, extra);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone_download);
        JSONObject ring;
        try {
            ring = new JSONObject(getIntent().getStringExtra(EXTRA_RING));
        } catch (Exception e) {
            ring = new JSONObject();
        }
        String url = ring.optString("url");
        if (TextUtils.isEmpty(url)) {
            finishWith(false, "铃声地址不存在");
            return;
        }
        String name = ring.optString("name");
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(url).getLastPathSegment();
        }
        String path = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName(), name);
        new RingtoneDownloader().fetchRingtone(this, url, path, new DownloadListener2() {
            @Override
            public void onSuccess(String file) {
                boolean ok = FileRingtoneHelper.setRingtoneFromFile(RingtoneDownloadActivity.this, file) == 0;
                finishWith(ok, ok ? "铃声设置成功" : "铃声设置失败");
            }

            @Override
            public void onFailure(String error) {
                finishWith(false, "铃声下载失败");
            }
        });
    }

    private void finishWith(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        RingtoneSetResultActivity.start(this, success, message);
        finish();
    }
}
